/*
 * Routes Object's toString, equals, clone and hashCode, plus the static main entry point, to
 * functions held in dash-prefixed Clojure vars of this namespace. Each method falls back to
 * Object's own behavior when its var is unbound or holds nil; main instead throws. The static
 * initializer interns the five vars before asking clojure.core/load to load the namespace, so they
 * exist when loading binds them. Any throwable from a delegate or from loading propagates
 * unchanged through rethrow.
 */
package org.evmelin;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Java entry point whose methods delegate to the Clojure functions of the same namespace.
public class ArabicFlashCards
{
  /**
   * Each var may be unbound when its method runs, so every caller checks isBound before
   * dereferencing it.
   */
  private static final Var mainVar;
  private static final Var hashCodeVar;
  private static final Var cloneVar;
  private static final Var equalsVar;
  private static final Var toStringVar;

  @Override
  public String toString()
  {
    try
    {
      Object fn = toStringVar.isBound() ? toStringVar.get() : null;
      // The delegate must return a String; its result is cast directly.
      return (fn != null) ? (String)((IFn)fn).invoke(this) : super.toString();
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  @Override
  public boolean equals(Object other)
  {
    try
    {
      Object fn = equalsVar.isBound() ? equalsVar.get() : null;
      return (fn != null) ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  @Override
  public Object clone()
    throws CloneNotSupportedException
  {
    try
    {
      Object fn = cloneVar.isBound() ? cloneVar.get() : null;
      return (fn != null) ? ((IFn)fn).invoke(this) : super.clone();
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  @Override
  public int hashCode()
  {
    try
    {
      Object fn = hashCodeVar.isBound() ? hashCodeVar.get() : null;
      // The returned Number is narrowed with intValue, so a Long of 5000000000 would come back as
      // 705032704.
      return (fn != null) ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  public static void main(String[] args)
    throws Exception
  {
    // main delegates only when -main holds a non-nil value.
    Object fn = mainVar.isBound() ? mainVar.get() : null;
    if (fn != null)
    {
      ((IFn)fn).applyTo(RT.seq(args));
      return;
    }
    throw new UnsupportedOperationException("org.evmelin.ArabicFlashCards/-main not defined");
  }

  // Rethrows any throwable without wrapping it, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is erased, so a checked exception passes through without being declared, and
    // the RuntimeException return type lets callers write throw rethrow(t).
    throw (T)thrown;
  }

  static
  {
    mainVar = Var.internPrivate("org.evmelin.ArabicFlashCards", "-main");
    hashCodeVar = Var.internPrivate("org.evmelin.ArabicFlashCards", "-hashCode");
    cloneVar = Var.internPrivate("org.evmelin.ArabicFlashCards", "-clone");
    equalsVar = Var.internPrivate("org.evmelin.ArabicFlashCards", "-equals");
    toStringVar = Var.internPrivate("org.evmelin.ArabicFlashCards", "-toString");

    try
    {
      // The leading slash makes load resolve the resource from the classpath root.
      RT.var("clojure.core", "load").invoke("/org/evmelin/ArabicFlashCards");
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
}
