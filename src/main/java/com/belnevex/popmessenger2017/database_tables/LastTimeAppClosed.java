/*
 * Sugar ORM record storing one long value, mTime, set by the second constructor.
 */
package com.belnevex.popmessenger2017.database_tables;

import com.orm.SugarRecord;

public class LastTimeAppClosed extends SugarRecord {
    public long mTime;

    public LastTimeAppClosed() {

    }

    public LastTimeAppClosed(long time) {
        this.mTime = time;
    }

}
