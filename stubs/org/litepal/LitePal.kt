// Stand-in for LitePal's LitePal, written from this app's callers, over real SQLite.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {
    private var context: Context? = null
    private var db: SQLiteDatabase? = null
    private val created = HashSet<String>()

    @JvmStatic
    fun initialize(context: Context) {
        synchronized(this) {
            db?.close()
            db = null
            created.clear()
            this.context = context.applicationContext ?: context
        }
    }

    @JvmStatic
    fun where(vararg conditions: String): FluentQuery = FluentQuery(conditions)

    internal fun database(): SQLiteDatabase = synchronized(this) {
        // The database file is always litepal.db here, while LitePal takes the database name,
        // version and mapped classes from litepal.xml.
        db?.takeIf { it.isOpen } ?: (context ?: error("LitePal.initialize(context) was not called"))
            .openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null)
            .also { db = it; created.clear() }
    }

    /** Table name for [cls], creating the table on first use. */
    internal fun table(cls: Class<*>): String = synchronized(this) {
        val name = cls.simpleName.lowercase()
        if (name !in created) {
            val cols = fields(cls).joinToString("") { ", ${it.name} ${sqlType(it.type)}" }
            // CREATE TABLE IF NOT EXISTS never adds columns for new fields to an existing table,
            // unlike LitePal, which upgrades tables when the version in litepal.xml rises.
            database().execSQL("CREATE TABLE IF NOT EXISTS $name (id INTEGER PRIMARY KEY AUTOINCREMENT$cols)")
            created.add(name)
        }
        name
    }

    internal fun fields(cls: Class<*>): List<Field> = cls.declaredFields.filter {
        !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) &&
            !it.isSynthetic && sqlType(it.type) != null
    }.onEach { it.isAccessible = true }

    private fun sqlType(type: Class<*>): String? = when (type.name) {
        "int", "java.lang.Integer", "long", "java.lang.Long", "short", "java.lang.Short",
        "byte", "java.lang.Byte", "boolean", "java.lang.Boolean" -> "INTEGER"
        "float", "java.lang.Float", "double", "java.lang.Double" -> "REAL"
        "java.lang.String" -> "TEXT"
        else -> null
    }

    internal fun values(obj: Any, fields: List<Field>): ContentValues {
        val cv = ContentValues()
        for (f in fields) {
            when (val v = f.get(obj)) {
                null -> cv.putNull(f.name)
                is Boolean -> cv.put(f.name, if (v) 1 else 0)
                is Int -> cv.put(f.name, v)
                is Long -> cv.put(f.name, v)
                is Short -> cv.put(f.name, v)
                is Byte -> cv.put(f.name, v)
                is Float -> cv.put(f.name, v)
                is Double -> cv.put(f.name, v)
                is String -> cv.put(f.name, v)
            }
        }
        return cv
    }

    internal fun readRow(obj: Any, c: Cursor, fields: List<Field>) {
        for (f in fields) {
            val i = c.getColumnIndex(f.name)
            if (i < 0) continue
            val v: Any? = if (c.isNull(i)) null else when (f.type.name) {
                "int", "java.lang.Integer" -> c.getInt(i)
                "long", "java.lang.Long" -> c.getLong(i)
                "short", "java.lang.Short" -> c.getShort(i)
                "byte", "java.lang.Byte" -> c.getInt(i).toByte()
                "boolean", "java.lang.Boolean" -> c.getInt(i) != 0
                "float", "java.lang.Float" -> c.getFloat(i)
                "double", "java.lang.Double" -> c.getDouble(i)
                else -> c.getString(i)
            }
            if (v != null || !f.type.isPrimitive) f.set(obj, v)
        }
    }
}
