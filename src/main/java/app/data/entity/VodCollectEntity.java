/*
 * Room entity for the vodCollect table, holding a vod's id, source key, name, picture and
 * updateTime; it is also Serializable.
 */
package app.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 表 vodCollect
 */
@Entity(tableName = "vodCollect")
public class VodCollectEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    public String vodId;
    public long updateTime;
    public String sourceKey;
    public String name;
    public String pic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
