package hr.selveto.floravtc.utils

object TextUtils {
    // Strips the {"error": wrapper and its first closing brace from an error body
    @JvmStatic
    fun jsonDump(json: String): String {
        // Only the first closing brace goes, so nested objects keep their own braces.
        return json
                .replace("{\"error\":", "")
                .replaceFirst("}", "")
    }
}
