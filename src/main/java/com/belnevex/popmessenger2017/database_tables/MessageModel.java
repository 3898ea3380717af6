/*
 * Sugar ORM record holding six String fields, including an enable flag kept as text rather than a
 * boolean; the empty constructor lets the ORM build instances when reading rows.
 */
package com.belnevex.popmessenger2017.database_tables;

import com.orm.SugarRecord;

public class MessageModel extends SugarRecord {
    public String message;
    public String title;
    public String yes;
    public String no;
    public String url;
    public String enable;

    public MessageModel() {

    }

    public MessageModel(String message, String title, String yes, String no, String url, String enable) {
        this.message = message;
        this.title = title;
        this.yes = yes;
        this.no = no;
        this.url = url;
        this.enable = enable;
    }
}
