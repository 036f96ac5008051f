// Stand-in for LitePal's FluentQuery, written from this app's callers, over real SQLite.
package org.litepal

import org.litepal.crud.LitePalSupport

class FluentQuery internal constructor(private val conditions: Array<out String>) {

    /** Rows of [modelClass] matching the where clause; the first condition is SQL, the rest are bound args. */
    fun <T> find(modelClass: Class<T>): List<T> {
        val table = LitePal.table(modelClass)
        val where = if (conditions.isNotEmpty()) " WHERE ${conditions[0]}" else ""
        val args = conditions.drop(1).toTypedArray()
        val fields = LitePal.fields(modelClass)
        val ctor = modelClass.getDeclaredConstructor().apply { isAccessible = true }
        val result = ArrayList<T>()
        LitePal.database().rawQuery("SELECT * FROM $table$where", args).use { c ->
            val idIndex = c.getColumnIndexOrThrow("id")
            while (c.moveToNext()) {
                val obj = ctor.newInstance()
                LitePal.readRow(obj as Any, c, fields)
                (obj as? LitePalSupport)?.attachId(c.getLong(idIndex))
                result.add(obj)
            }
        }
        return result
    }
}
