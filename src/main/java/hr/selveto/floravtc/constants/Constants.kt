/*
 * Holds app-wide constants: the network timeout, header and qualifier names, the token key,
 * error-body fragments, the RFID length, and waste types as names with numeric codes.
 */
package hr.selveto.floravtc.constants

const val TIME_OUT_SEC = 20
const val AUTHORISATION = "Authorization"
const val TOKEN_AUTHENTICATOR = "TOKEN_AUTHENTICATOR"
const val TOKEN_INTERCEPTOR = "TOKEN_INTERCEPTOR"
const val HEADER_INTERCEPTOR = "HEADER_INTERCEPTOR"
const val KEY_TOKEN = "KEY_TOKEN"
const val ERROR_MESSAGE_START_STUB = "{\"error\":"
const val ERROR_MESSAGE_END_STUB = "}"
const val RFID_LENGTH = 24
/**
 * TokenAuthenticator looks for this substring in request URLs to recognise the refresh call.
 */
const val TOKENT_PARTIAL_URL = "auth/refresh"
const val INT_INIT = -1
const val BACK_BUTTOM = -1
const val EMPTY = ""
const val PAPER_TYPE="papir"
const val GLASS_TYPE="staklo"
const val PLASTIC_TYPE="plastika"
const val METAL_TYPE="metal"
const val COMBINED_TYPE="ostalo"
const val PAPER_TRASH_TYPE=2
const val GLASS_TRASH_TYPE=4
const val PLASTIC_TRASH_TYPE=1
const val METAL_TRASH_TYPE=3
const val COMBINED_TRASH_TYPE=0
