/*
 * Room entity for the vodDownload table; it is Serializable as well.
 */
package app.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 表 vodDownload
 */
@Entity(tableName = "vodDownload")
public class DownloadRecord implements Serializable {
    /**
     * With autoGenerate, an id of 0 lets SQLite assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    public String vodId;
    public String vodTypeId;
    public long updateTime;
    public String name;
    public String playFlag;
    public String playNote;
    public String playUrl;
    public String filePath;
    public String picUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
