/*
 * Sugar ORM record with five String fields, where days and enabled are also stored as text; the
 * no-argument constructor is what the ORM uses when loading rows.
 */
package com.belnevex.popmessenger2017.database_tables;

import com.orm.SugarRecord;

public class NotificationModel extends SugarRecord {
    public String content;
    public String ticker;
    public String title;
    public String days;
    public String enabled;

    public NotificationModel() {

    }

    public NotificationModel(String content, String ticker, String title, String days, String enabled) {
        this.content = content;
        this.ticker = ticker;
        this.title = title;
        this.days = days;
        this.enabled = enabled;
    }
}
