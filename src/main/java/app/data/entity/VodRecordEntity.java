/*
 * Room row for the vodRecord table. id is filled in by Room on insert when left at 0; the other
 * four fields are set directly by callers.
 */
package app.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 表 vodRecord
 */
@Entity(tableName = "vodRecord")
public class VodRecordEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    public String vodId;
    public long updateTime;
    public String sourceKey;
    public String dataJson;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
