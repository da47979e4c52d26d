/*
 * These reader settings are applied by BaseRfidManager.setUpManager before any inventory.
 */
package hr.selveto.floravtc.base.rfid

const val AREA = 3
const val SENSITIVE = 2
const val POWER = 26
