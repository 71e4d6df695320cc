/*
 * Converts a file's FileTime timestamp into a java.time Instant.
 */
package org.xbill.DNS.hosts;

import java.time.Instant;

import java.nio.file.attribute.FileTime;

public abstract class a_2 {
   public static Instant a(FileTime time) {
      return time.toInstant();
   }
}
