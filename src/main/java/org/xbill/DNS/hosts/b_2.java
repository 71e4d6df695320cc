/*
 * Static one-line helpers that read, set or clear BitmapFactory.Options colour fields, name the
 * Display P3 colour space, test a space for wide gamut and read a path's last-modified time; all
 * of these Android APIs need level 26 or higher.
 */
package org.xbill.DNS.hosts;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

public abstract class b_2 {
   public static Bitmap.Config a(BitmapFactory.Options options) {
      return options.outConfig;
   }

   public static ColorSpace.Named b() {
      return ColorSpace.Named.DISPLAY_P3;
   }

   public static ColorSpace c(BitmapFactory.Options options) {
      return options.outColorSpace;
   }

   /**
    * Follows symbolic links unless the options include NOFOLLOW_LINKS, and throws IOException if
    * the file's attributes cannot be read.
    */
   public static FileTime d(Path path, LinkOption[] options) throws IOException {
      return Files.getLastModifiedTime(path, options);
   }

   public static void e(BitmapFactory.Options options) {
      options.inPreferredColorSpace = null;
   }

   public static void f(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
      options.inPreferredColorSpace = inPreferredColorSpace;
   }

   public static boolean g(ColorSpace space) {
      return space.isWideGamut();
   }

   public static void h(BitmapFactory.Options options) {
      options.outColorSpace = null;
   }

   public static void i(BitmapFactory.Options options) {
      options.outConfig = null;
   }
}
