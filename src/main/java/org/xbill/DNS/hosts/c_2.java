/*
 * Function object that fixes a HostsFileParser and an int, so each apply casts its input to String
 * and passes all three to HostsFileParser.a; andThen and compose use default helpers.
 */
package org.xbill.DNS.hosts;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class c_2 implements Function {
   public final HostsFileParser a;
   public final int b;

   public c_2(HostsFileParser a, int b) {
      this.a = a;
      this.b = b;
   }

   public final Function andThen(Function function) {
      return Function$_CC.$default$andThen(this, function);
   }

   @Override
   public final Object apply(Object o) {
      return HostsFileParser.a(this.a, this.b, (String) o);
   }

   public final Function compose(Function function) {
      return Function$_CC.$default$compose(this, function);
   }
}
