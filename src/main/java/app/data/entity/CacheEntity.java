/*
 * One row of the cache table: a caller-supplied, non-null string key and raw bytes.
 */
package app.data.entity;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;

import java.io.Serializable;

public class CacheEntity implements Serializable {
  @PrimaryKey(
    autoGenerate = false
  )
  @NonNull
  public String key;
  public byte[] data;
}
