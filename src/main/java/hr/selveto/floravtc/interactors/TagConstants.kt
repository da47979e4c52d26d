/*
 * Top-level string keys whose values spell out their own constant names.
 */
package hr.selveto.floravtc.interactors

const val TAG_PLACES = "TAG_PLACES"
const val TAG_NUMBER = "TAG_NUMBER"
const val TAG_STREET = "TAG_STREET"
