/*
 * Describes a permission request by key, shown message, action code and permission names.
 */
package garsaro.aiweiwang.cn.data.entities

import java.util.Arrays

data class PermissionRequestEntity(
        val key: String,
        val showMsg: String,
        val action: Int,
        val permissions: Array<String>
) {

    /**
     * Compares permissions by array content. Action is not compared, so requests that differ only
     * in action are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PermissionRequestEntity

        if (key != other.key) return false
        if (showMsg != other.showMsg) return false
        if (!Arrays.equals(permissions, other.permissions)) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals checks, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + showMsg.hashCode()
        result = 31 * result + Arrays.hashCode(permissions)
        return result
    }
}
