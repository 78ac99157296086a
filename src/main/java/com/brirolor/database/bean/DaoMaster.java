/*
 * Central greenDAO schema class for eighteen entity DAOs, holding one hand-kept list of them three
 * times over: table creation, table dropping and DAO registration. The constructor registers every
 * DAO class into daoConfigMap, which each newSession call hands to a DaoSession together with the
 * database. OpenHelper builds the tables on first open, and DevOpenHelper handles any version
 * change by dropping and recreating all of them. A new entity has to be added to all three lists,
 * or its table or DAO config will be missing.
 */
package com.brirolor.database.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brirolor.database.bean.health.AllHistoryStepBeanDao;
import com.brirolor.database.bean.health.BloodFatDataBeanDao;
import com.brirolor.database.bean.health.BloodGlucoseDataBeanDao;
import com.brirolor.database.bean.health.BloodOxygenDataBeanDao;
import com.brirolor.database.bean.health.BloodPressureDataBeanDao;
import com.brirolor.database.bean.health.DaySleepStatisticsBeanDao;
import com.brirolor.database.bean.health.HeartRateDataBeanDao;
import com.brirolor.database.bean.health.MenstrualCycleBeanDao;
import com.brirolor.database.bean.health.MenstrualDayBeanDao;
import com.brirolor.database.bean.health.SleepDataBeanDao;
import com.brirolor.database.bean.health.SleepResultDataBeanDao;
import com.brirolor.database.bean.health.SportModeDataBeanDao;
import com.brirolor.database.bean.health.StepDataBeanDao;
import com.brirolor.database.bean.health.UricAcidDataBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 33): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
	/**
	 * Passed to both the master and the open helpers. Raising it makes an already-created database
	 * go through onUpgrade, which with DevOpenHelper wipes every table.
	 */
	public static final int SCHEMA_VERSION = 33;

	/** Creates underlying database table using DAOs. */
	public static void createAllTables(Database db, boolean ifNotExists) {
		// Each DAO issues its own CREATE TABLE. With ifNotExists false, a table that already
		// exists makes its call fail partway through the list.
		RecordContactBeanDao.createTable(db, ifNotExists);
		SportDataBeanDao.createTable(db, ifNotExists);
		SportLinkageEntityDao.createTable(db, ifNotExists);
		SportStatisticsBeanDao.createTable(db, ifNotExists);
		AllHistoryStepBeanDao.createTable(db, ifNotExists);
		BloodFatDataBeanDao.createTable(db, ifNotExists);
		BloodGlucoseDataBeanDao.createTable(db, ifNotExists);
		BloodOxygenDataBeanDao.createTable(db, ifNotExists);
		BloodPressureDataBeanDao.createTable(db, ifNotExists);
		DaySleepStatisticsBeanDao.createTable(db, ifNotExists);
		HeartRateDataBeanDao.createTable(db, ifNotExists);
		MenstrualCycleBeanDao.createTable(db, ifNotExists);
		MenstrualDayBeanDao.createTable(db, ifNotExists);
		SleepDataBeanDao.createTable(db, ifNotExists);
		SleepResultDataBeanDao.createTable(db, ifNotExists);
		SportModeDataBeanDao.createTable(db, ifNotExists);
		StepDataBeanDao.createTable(db, ifNotExists);
		UricAcidDataBeanDao.createTable(db, ifNotExists);
	}
	
	/** Drops underlying database table using DAOs. */
	public static void dropAllTables(Database db, boolean ifExists) {
		// Same eighteen DAOs as createAllTables. Passing ifExists true lets this run against a
		// database where some tables were never created.
		RecordContactBeanDao.dropTable(db, ifExists);
		SportDataBeanDao.dropTable(db, ifExists);
		SportLinkageEntityDao.dropTable(db, ifExists);
		SportStatisticsBeanDao.dropTable(db, ifExists);
		AllHistoryStepBeanDao.dropTable(db, ifExists);
		BloodFatDataBeanDao.dropTable(db, ifExists);
		BloodGlucoseDataBeanDao.dropTable(db, ifExists);
		BloodOxygenDataBeanDao.dropTable(db, ifExists);
		BloodPressureDataBeanDao.dropTable(db, ifExists);
		DaySleepStatisticsBeanDao.dropTable(db, ifExists);
		HeartRateDataBeanDao.dropTable(db, ifExists);
		MenstrualCycleBeanDao.dropTable(db, ifExists);
		MenstrualDayBeanDao.dropTable(db, ifExists);
		SleepDataBeanDao.dropTable(db, ifExists);
		SleepResultDataBeanDao.dropTable(db, ifExists);
		SportModeDataBeanDao.dropTable(db, ifExists);
		StepDataBeanDao.dropTable(db, ifExists);
		UricAcidDataBeanDao.dropTable(db, ifExists);
	}
	
	/**
	 * WARNING: Drops all table on Upgrade! Use only during development.
	 * Convenience method using a {@link DevOpenHelper}.
	 */
	public static DaoSession newDevSession(Context context, String name) {
		// Opens (and, if needed, creates or upgrades) the database with the table-dropping helper,
		// then wraps it in a session that uses the default Session identity scope.
		Database db = new DevOpenHelper(context, name).getWritableDb();
		DaoMaster daoMaster = new DaoMaster(db);
		return daoMaster.newSession();
	}

	public DaoMaster(SQLiteDatabase db) {
		// Wraps the raw Android database in greenDAO's Database interface so that both
		// constructors share one registration path.
		this(new StandardDatabase(db));
	}
	
	public DaoMaster(Database db) {
		// The base class must get the database and version before registerDaoClass, because
		// registration fills the daoConfigMap that later sessions read.
		super(db, SCHEMA_VERSION);
		registerDaoClass(RecordContactBeanDao.class);
		registerDaoClass(SportDataBeanDao.class);
		registerDaoClass(SportLinkageEntityDao.class);
		registerDaoClass(SportStatisticsBeanDao.class);
		registerDaoClass(AllHistoryStepBeanDao.class);
		registerDaoClass(BloodFatDataBeanDao.class);
		registerDaoClass(BloodGlucoseDataBeanDao.class);
		registerDaoClass(BloodOxygenDataBeanDao.class);
		registerDaoClass(BloodPressureDataBeanDao.class);
		registerDaoClass(DaySleepStatisticsBeanDao.class);
		registerDaoClass(HeartRateDataBeanDao.class);
		registerDaoClass(MenstrualCycleBeanDao.class);
		registerDaoClass(MenstrualDayBeanDao.class);
		registerDaoClass(SleepDataBeanDao.class);
		registerDaoClass(SleepResultDataBeanDao.class);
		registerDaoClass(SportModeDataBeanDao.class);
		registerDaoClass(StepDataBeanDao.class);
		registerDaoClass(UricAcidDataBeanDao.class);
	}
	
	@Override
	public DaoSession newSession() {
		// Session scope caches loaded entities per session, so repeated loads of the same key
		// within one session return the same object.
		return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}
	
	@Override
	public DaoSession newSession(IdentityScopeType type) {
		// Every session shares this master's daoConfigMap, so all of them see the same set of
		// registered DAOs.
		return new DaoSession(db, type, daoConfigMap);
	}
	
	/**
	 * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} 
	 */
	public static abstract class OpenHelper extends DatabaseOpenHelper {
		public OpenHelper(Context context, String name) {
			// The version given here decides whether the platform calls onCreate or onUpgrade when
			// the database is opened.
			super(context, name, SCHEMA_VERSION);
		}

		public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory, SCHEMA_VERSION);
		}

		@Override
		public void onCreate(Database db) {
			Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
			// False is used because onCreate runs only on a database that has no tables yet.
			createAllTables(db, false);
		}
	}
	
	/** WARNING: Drops all table on Upgrade! Use only during development. */
	public static class DevOpenHelper extends OpenHelper {
		public DevOpenHelper(Context context, String name) {
			super(context, name);
		}

		public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory);
		}

		@Override
		public void onUpgrade(Database db, int oldVersion, int newVersion) {
			Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
			// All stored rows are lost here. Drop runs with ifExists true because an older schema
			// may lack some of the current tables.
			dropAllTables(db, true);
			// Rebuilds the schema through the same path a fresh install takes, so the upgraded
			// database matches createAllTables exactly.
			onCreate(db);
		}
	}

}
