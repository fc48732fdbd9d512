// Stand-in for afinal's FinalDb (net.tsz.afinal, not served by the registry): keeps plain objects
// in an SQLite database, one table per class. The table is the class's @Table name (else the class
// name with '.' as '_'); the key is the @Id field (else a field named id or _id), counting up by
// itself when it is a whole number; every other field of a plain type (numbers, booleans, String, Date) is a
// column, except static, transient and @Transient ones. Tables are made on first use.
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;
import net.tsz.afinal.annotation.sqlite.Transient;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FinalDb {
    private static final String TAG = "FinalDb";

    private final SQLiteDatabase db;
    private final boolean debug;
    private final Set<Class<?>> madeTables = new HashSet<>();

    private FinalDb(SQLiteDatabase db, boolean debug) {
        this.db = db;
        this.debug = debug;
    }

    /** Opens (or makes) the database dbName in the app's database folder; isDebug logs each statement. */
    public static FinalDb create(Context context, String dbName, boolean isDebug) {
        // Each call here wraps a new database handle with its own empty set of made tables, while
        // afinal keeps one FinalDb per database name and returns that same instance on later
        // calls.
        return new FinalDb(context.getApplicationContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null), isDebug);
    }

    public void save(Object entity) {
        Class<?> clazz = entity.getClass();
        checkTable(clazz);
        ContentValues values = values(entity);
        Field id = idField(clazz);
        Object key = get(id, entity);
        if (key != null && !(key instanceof Number && ((Number) key).longValue() == 0)) {
            put(values, columnOf(id), key);
        }
        log("insert into " + tableName(clazz) + " " + values);
        db.insert(tableName(clazz), null, values);
    }

    /** Writes every column but the key of entity into the rows that match strWhere. */
    public void update(Object entity, String strWhere) {
        Class<?> clazz = entity.getClass();
        checkTable(clazz);
        ContentValues values = values(entity);
        log("update " + tableName(clazz) + " " + values + " where " + strWhere);
        db.update(tableName(clazz), values, strWhere, null);
    }

    public void deleteByWhere(Class<?> clazz, String strWhere) {
        checkTable(clazz);
        log("delete from " + tableName(clazz) + " where " + strWhere);
        db.delete(tableName(clazz), strWhere, null);
    }

    public void deleteAll(Class<?> clazz) {
        checkTable(clazz);
        log("delete from " + tableName(clazz));
        db.delete(tableName(clazz), null, null);
    }

    public <T> T findById(Object id, Class<T> clazz) {
        checkTable(clazz);
        List<T> found = query(clazz, columnOf(idField(clazz)) + "=?", new String[]{String.valueOf(id)});
        return found.isEmpty() ? null : found.get(0);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        checkTable(clazz);
        return query(clazz, null, null);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        checkTable(clazz);
        return query(clazz, strWhere, null);
    }

    private <T> List<T> query(Class<T> clazz, String where, String[] args) {
        log("select from " + tableName(clazz) + (where == null ? "" : " where " + where));
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(tableName(clazz), null, where, args, null, null, null)) {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<Field> fields = columns(clazz);
            fields.add(idField(clazz));
            while (cursor.moveToNext()) {
                T entity = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(columnOf(field));
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(entity, read(cursor, index, field.getType()));
                    }
                }
                result.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FinalDb cannot make a " + clazz.getName(), e);
        }
        return result;
    }

    private void checkTable(Class<?> clazz) {
        if (madeTables.contains(clazz)) {
            return;
        }
        Field id = idField(clazz);
        boolean counted = id.getType() == int.class || id.getType() == Integer.class
                || id.getType() == long.class || id.getType() == Long.class;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(tableName(clazz))
                .append("\" (\"").append(columnOf(id)).append(counted ? "\" INTEGER PRIMARY KEY AUTOINCREMENT" : "\" TEXT PRIMARY KEY");
        for (Field field : columns(clazz)) {
            sql.append(", \"").append(columnOf(field)).append('"');
        }
        sql.append(')');
        log(sql.toString());
        db.execSQL(sql.toString());
        madeTables.add(clazz);
    }

    private static String tableName(Class<?> clazz) {
        Table table = clazz.getAnnotation(Table.class);
        return table != null ? table.name() : clazz.getName().replace('.', '_');
    }

    private static Field idField(Class<?> clazz) {
        Field byName = null;
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(Id.class)) {
                return field;
            }
            if (byName == null && (field.getName().equals("id") || field.getName().equals("_id"))) {
                byName = field;
            }
        }
        if (byName == null) {
            throw new IllegalArgumentException(clazz.getName() + " has no @Id field and no id field");
        }
        return byName;
    }

    private static String columnOf(Field field) {
        Id id = field.getAnnotation(Id.class);
        return id != null && !id.column().isEmpty() ? id.column() : field.getName();
    }

    /** The stored fields of clazz, its key left out. */
    private static List<Field> columns(Class<?> clazz) {
        Field id = idField(clazz);
        List<Field> columns = new ArrayList<>();
        for (Field field : fields(clazz)) {
            int modifiers = field.getModifiers();
            if (!field.equals(id) && !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                    && !field.isAnnotationPresent(Transient.class) && isPlain(field.getType())) {
                columns.add(field);
            }
        }
        return columns;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isPlain(Class<?> type) {
        return type.isPrimitive() || type == Integer.class || type == Long.class || type == Short.class
                || type == Byte.class || type == Float.class || type == Double.class || type == Boolean.class
                || type == Character.class || type == String.class || type == Date.class;
    }

    private static ContentValues values(Object entity) {
        ContentValues values = new ContentValues();
        for (Field field : columns(entity.getClass())) {
            put(values, columnOf(field), get(field, entity));
        }
        return values;
    }

    private static Object get(Field field, Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == char.class || type == Character.class) return cursor.getString(index).charAt(0);
        if (type == Date.class) return new Date(cursor.getLong(index));
        return cursor.getString(index);
    }

    private void log(String sql) {
        if (debug) {
            Log.d(TAG, sql);
        }
    }
}
