package org.xbill.DNS.hosts;

import j$.time.Instant;
import j$.time.TimeConversions;

import java.nio.file.attribute.FileTime;

public abstract class a_2 {
   public static Instant a(FileTime time) {
      return TimeConversions.convert(time.toInstant());
   }
}
