// Stand-in for LitePal's LitePalSupport, written from this app's callers, over real SQLite.
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {
    /** SQLite row id of this object, 0 when not stored. */
    private var baseObjId: Long = 0

    internal fun attachId(id: Long) {
        baseObjId = id
    }

    /** Inserts a new row, or updates the row this object came from or was saved as. */
    fun save(): Boolean = synchronized(LitePal) {
        val table = LitePal.table(javaClass)
        val db = LitePal.database()
        val cv = LitePal.values(this, LitePal.fields(javaClass))
        val args = arrayOf(baseObjId.toString())
        if (baseObjId > 0 && (cv.size() == 0 || db.update(table, cv, "id = ?", args) > 0)) return true
        val id = db.insert(table, "id", cv)
        if (id == -1L) return false
        baseObjId = id
        true
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    fun delete(): Int {
        if (baseObjId <= 0) return 0
        val n = LitePal.database().delete(LitePal.table(javaClass), "id = ?", arrayOf(baseObjId.toString()))
        baseObjId = 0
        return n
    }
}
