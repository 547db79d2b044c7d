/*
 * Adapts an SQLiteStatement to SqlStatement. The statement is also passed to BindWriter, while
 * insert and updateOrDelete execute it.
 */
package app.core;

import android.database.sqlite.SQLiteStatement;

public class SqliteStatementWrapper extends BindWriter implements SqlStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sqliteStatement) {
        super(sqliteStatement);
        this.statement = sqliteStatement;
    }

    @Override
    public long insert() {
        // Returns executeInsert's result: the new row id, or -1 if the insert fails.
        return this.statement.executeInsert();
    }

    @Override
    public int updateOrDelete() {
        // Returns the number of rows the statement changed.
        return this.statement.executeUpdateDelete();
    }
}
