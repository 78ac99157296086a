/*
 * Works in three passes over the given DAO classes, so every listed table is renamed aside before
 * any new table is created, and the copy-back starts only after all new tables exist. The list of
 * temporary table names lines up by index with the list of DAO configs, and a null entry marks a
 * table that did not exist, which is then only created. Each copy names its columns explicitly, so
 * column order can differ between the old and new schema. Column names are matched as exact
 * strings against the old table's header.
 */
package com.brirolor.database.dao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Schema upgrade that keeps the rows: each given table is renamed aside, created anew from its
 * DAO, and the columns both versions have are copied back. A new NOT NULL column gets 0 (false),
 * a new nullable one NULL; a dropped column is lost.
 */
public class MigrationHelper {

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        List<String> oldTables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            configs.add(config);
            // Stays null when the table is missing, so the copy pass below skips it and the new
            // table starts empty.
            String temp = null;
            if (tableExists(db, config.tablename)) {
                temp = config.tablename + "_TEMP";
                // A leftover table with the _TEMP name would make the rename below fail, so it is
                // dropped first.
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                db.execSQL("ALTER TABLE \"" + config.tablename + "\" RENAME TO \"" + temp + "\"");
            }
            oldTables.add(temp);
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                // Calls each DAO's static createTable through reflection with ifNotExists false;
                // this succeeds because the old table was renamed away in the first pass.
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
            } catch (ReflectiveOperationException e) {
                // A DAO class without a matching static createTable(Database, boolean) stops the
                // migration here, after earlier tables have already been renamed.
                throw new IllegalStateException("No createTable in " + daoClass.getName(), e);
            }
        }
        for (int i = 0; i < configs.size(); i++) {
            String temp = oldTables.get(i);
            if (temp == null) {
                continue;
            }
            DaoConfig config = configs.get(i);
            List<String> oldColumns = columns(db, temp);
            StringBuilder into = new StringBuilder();
            StringBuilder from = new StringBuilder();
            for (Property property : config.properties) {
                String value;
                // Columns present in both schemas are copied by name.
                if (oldColumns.contains(property.columnName)) {
                    value = "\"" + property.columnName + "\"";
                } else if (property.type.isPrimitive()) {
                    value = "0";
                } else {
                    // A new nullable column, such as a missing DEVICE_NAME, is left out of the
                    // insert and so gets NULL.
                    continue;
                }
                if (into.length() > 0) {
                    into.append(',');
                    from.append(',');
                }
                into.append('"').append(property.columnName).append('"');
                from.append(value);
            }
            // Copies every old row in one statement and then removes the renamed table.
            db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + into + ") SELECT " + from + " FROM \"" + temp + "\"");
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        // Checks sqlite_master for a table of exactly this name; any count above zero means it
        // exists.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows but still returns the column names, which are read from the
        // cursor header.
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return Arrays.asList(cursor.getColumnNames());
        }
    }
}
