/*
 * Opens the app's Room database on Robolectric's storage and goes around the DAO, writing and
 * reading one data_file_dto row through the raw writable database. It also checks that
 * DataRepository.getInstance returns the same object on repeated calls for one context.
 */
package com.welnoren.dynamic.smart.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own database opens through Room with its data_file_dto table; the DAO has no queries. */
@RunWith(RobolectricTestRunner.class)
public class CommonFileDatabaseTest {

    @Test
    public void databaseOpensWithItsTable() {
        Context context = RuntimeEnvironment.getApplication();
        assertSame(DataRepository.Companion.getInstance(context), DataRepository.Companion.getInstance(context));
        SupportSQLiteDatabase db = CommonFileDatabase.Companion.getInstance(context).getOpenHelper().getWritableDatabase();
        // The name is bound as a statement argument. Robolectric gives each test fresh app
        // storage, so exactly one row is expected back.
        db.execSQL("INSERT INTO data_file_dto (name) VALUES (?)", new Object[] {"a.mp4"});
        try (Cursor c = db.query("SELECT name FROM data_file_dto")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("a.mp4", c.getString(0));
        }
    }
}
