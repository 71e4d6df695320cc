/*
 * Room entity for the shortLike table. It has the same columns as the collect entity except
 * shortPlayer. Room assigns the private id when a row is inserted.
 */
package app.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 表 shortLike
 */
@Entity(tableName = "shortLike")
public class LikeEntity implements Serializable {
    /**
     * With autoGenerate, an id of 0 is treated as unset on insert, and Room assigns a new row id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    public long updateTime;
    public String shortId;
    public String name;
    public String pic;
    public String playUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
