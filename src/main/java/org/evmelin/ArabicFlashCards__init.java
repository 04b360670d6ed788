/*
 * Sets up the org.evmelin.ArabicFlashCards Clojure namespace from Java. The static initializer
 * first resolves the vars, keywords, symbols, line numbers and argument lists it needs. It then
 * runs load() inside a pushed thread binding of the current namespace and pops that binding in a
 * finally block. load switches into the namespace and runs a loading function object. It then
 * binds each var's root: fonts, a width of 400, the JFrame exit constant, two nil-initialized refs
 * and the function objects. Each var also receives :file and :line metadata, plus :arglists for
 * functions.
 */
package org.evmelin;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.awt.Font;
import java.util.Arrays;

import javax.swing.JFrame;

public class ArabicFlashCards__init
{
  public static final Var NS_VAR;
  public static final Var IN_NS_VAR;
  public static final AFn NAMESPACE_SYMBOL;
  public static final Var WITH_LOADING_CONTEXT_VAR;
  public static final Var FN_VAR;
  public static final Var CLASS_LOADER_VAR;
  public static final Object FILE_KEY;
  public static final Object LINE_KEY;
  /**
   * Each *_LINE value is a boxed Integer kept as Object, so it can go straight into RT.map as
   * :line metadata.
   */
  public static final Object CLASS_LOADER_LINE;
  public static final Var GLOBAL_FONT_VAR;
  public static final Object GLOBAL_FONT_LINE;
  public static final Object GLOBAL_FONT_SIZE;
  public static final Var DEFINITION_FONT_VAR;
  public static final Object DEFINITION_FONT_LINE;
  public static final Object DEFINITION_FONT_SIZE;
  public static final Var SOLUTION_FONT_VAR;
  public static final Object SOLUTION_FONT_LINE;
  public static final Var WITH_OPEN_VAR;
  public static final Var LET_VAR;
  public static final Var WINDOW_WIDTH_VAR;
  public static final Object WINDOW_WIDTH_LINE;
  public static final Object WINDOW_WIDTH_VALUE;
  public static final Var DEFAULT_CLOSE_VAR;
  public static final Object DEFAULT_CLOSE_LINE;
  public static final Var WORDS_VAR;
  public static final Object WORDS_LINE;
  public static final Var REF_VAR;
  public static final Var CURRENT_VAR;
  public static final Object CURRENT_LINE;
  public static final Var DEFN_VAR;
  public static final Var GENERATE_WORDS_VAR;
  public static final Object GENERATE_WORDS_LINE;
  public static final Object ARGLISTS_KEY;
  /**
   * An arglists value is a list holding one vector of parameter symbols, for example ([str]) here.
   */
  public static final Object GENERATE_WORDS_ARGLISTS;
  public static final Var REMOVE_CURRENT_WORD_VAR;
  public static final Object REMOVE_CURRENT_WORD_LINE;
  public static final Object REMOVE_CURRENT_WORD_ARGLISTS;
  public static final Var SHOW_ANSWER_VAR;
  public static final Object SHOW_ANSWER_LINE;
  public static final Object SHOW_ANSWER_ARGLISTS;
  public static final Var INITIALIZE_WORDS_VAR;
  public static final Object INITIALIZE_WORDS_LINE;
  public static final Object INITIALIZE_WORDS_ARGLISTS;
  public static final Var NEXT_WORD_VAR;
  public static final Object NEXT_WORD_LINE;
  public static final Object NEXT_WORD_ARGLISTS;
  public static final Var FLASHCARDS_VAR;
  public static final Object FLASHCARDS_DECLARE_LINE;
  public static final Var START_THE_QUESTIONS_VAR;
  public static final Object START_THE_QUESTIONS_LINE;
  public static final Object START_THE_QUESTIONS_ARGLISTS;
  public static final Var CONSTRAINTS_VAR;
  public static final Object CONSTRAINTS_LINE;
  public static final Object CONSTRAINTS_ARGLISTS;
  public static final Var NO_OVERWRITE_VAR;
  public static final Object NO_OVERWRITE_LINE;
  public static final Object NO_OVERWRITE_ARGLISTS;
  public static final Object FLASHCARDS_LINE;
  public static final Object FLASHCARDS_ARGLISTS;
  public static final Var LOAD_DICTIONARY_VAR;
  public static final Object LOAD_DICTIONARY_LINE;
  public static final Object LOAD_DICTIONARY_ARGLISTS;
  public static final Var MAIN_VAR;
  public static final Object MAIN_LINE;
  public static final Object MAIN_ARGLISTS;

  // Defines the namespace's vars and attaches their source metadata.
  public static void load()
  {
    try
    {
      ((IFn)IN_NS_VAR.get()).invoke(NAMESPACE_SYMBOL);
      ((IFn)new ArabicFlashCards$loading__6166__auto____4()).invoke();

      // The class-loader var holds the JVM's system class loader, fetched once at load time.
      CLASS_LOADER_VAR.bindRoot(ClassLoader.getSystemClassLoader());
      // Each var's metadata map carries :file with the namespace's source path and :line with the
      // matching *_LINE value.
      CLASS_LOADER_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, CLASS_LOADER_LINE));

      // GLOBAL_FONT_SIZE is 18, so global-font is a plain SansSerif font at 18 points.
      GLOBAL_FONT_VAR.bindRoot(
        new Font("SansSerif", Font.PLAIN, ((Number)GLOBAL_FONT_SIZE).intValue()));
      GLOBAL_FONT_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, GLOBAL_FONT_LINE));

      // DEFINITION_FONT_SIZE is 16, giving an italic SansSerif font at 16 points.
      DEFINITION_FONT_VAR.bindRoot(
        new Font("SansSerif", Font.ITALIC,
        ((Number)DEFINITION_FONT_SIZE).intValue()));
      DEFINITION_FONT_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, DEFINITION_FONT_LINE));

      // Unlike the two fonts above, solution-font's root is whatever ArabicFlashCards$fn__6
      // returns when invoked with no arguments during load.
      SOLUTION_FONT_VAR.bindRoot(((IFn)new ArabicFlashCards$fn__6()).invoke());
      SOLUTION_FONT_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, SOLUTION_FONT_LINE));

      WINDOW_WIDTH_VAR.bindRoot(WINDOW_WIDTH_VALUE);
      WINDOW_WIDTH_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, WINDOW_WIDTH_LINE));

      // The int constant JFrame.EXIT_ON_CLOSE is autoboxed to an Integer before it becomes the
      // root.
      DEFAULT_CLOSE_VAR.bindRoot(JFrame.EXIT_ON_CLOSE);
      DEFAULT_CLOSE_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, DEFAULT_CLOSE_LINE));

      WORDS_VAR.bindRoot(((IFn)REF_VAR.get()).invoke(null));
      WORDS_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, WORDS_LINE));

      CURRENT_VAR.bindRoot(((IFn)REF_VAR.get()).invoke(null));
      CURRENT_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, CURRENT_LINE));

      // Each function var's root is a single function object instance, created once here and
      // shared by every caller of the var.
      GENERATE_WORDS_VAR.bindRoot(new ArabicFlashCards$generate_words__9());
      GENERATE_WORDS_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, GENERATE_WORDS_LINE, ARGLISTS_KEY, GENERATE_WORDS_ARGLISTS));
      REMOVE_CURRENT_WORD_VAR.bindRoot(new ArabicFlashCards$remove_current_word__30());
      REMOVE_CURRENT_WORD_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, REMOVE_CURRENT_WORD_LINE, ARGLISTS_KEY, REMOVE_CURRENT_WORD_ARGLISTS));
      SHOW_ANSWER_VAR.bindRoot(new ArabicFlashCards$show_answer__36());
      SHOW_ANSWER_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, SHOW_ANSWER_LINE, ARGLISTS_KEY, SHOW_ANSWER_ARGLISTS));
      INITIALIZE_WORDS_VAR.bindRoot(new ArabicFlashCards$initialize_words__39());
      INITIALIZE_WORDS_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, INITIALIZE_WORDS_LINE, ARGLISTS_KEY, INITIALIZE_WORDS_ARGLISTS));
      NEXT_WORD_VAR.bindRoot(new ArabicFlashCards$next_word__45());
      NEXT_WORD_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, NEXT_WORD_LINE, ARGLISTS_KEY, NEXT_WORD_ARGLISTS));

      // Forward declaration; the function itself is bound further below.
      FLASHCARDS_VAR.bindRoot(null);
      FLASHCARDS_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, FLASHCARDS_DECLARE_LINE));

      START_THE_QUESTIONS_VAR.bindRoot(new ArabicFlashCards$start_the_questions__51());
      START_THE_QUESTIONS_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, START_THE_QUESTIONS_LINE, ARGLISTS_KEY, START_THE_QUESTIONS_ARGLISTS));
      CONSTRAINTS_VAR.bindRoot(new ArabicFlashCards$constraints__81());
      CONSTRAINTS_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, CONSTRAINTS_LINE, ARGLISTS_KEY, CONSTRAINTS_ARGLISTS));
      NO_OVERWRITE_VAR.bindRoot(new ArabicFlashCards$no_overwrite_QMARK___84());
      NO_OVERWRITE_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, NO_OVERWRITE_LINE, ARGLISTS_KEY, NO_OVERWRITE_ARGLISTS));
      // Functions that reach flashcards through its var dereference it when called, so they see
      // this root rather than the earlier nil.
      FLASHCARDS_VAR.bindRoot(new ArabicFlashCards$flashcards__88());
      FLASHCARDS_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, FLASHCARDS_LINE, ARGLISTS_KEY, FLASHCARDS_ARGLISTS));
      LOAD_DICTIONARY_VAR.bindRoot(new ArabicFlashCards$load_dictionary__106());
      LOAD_DICTIONARY_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, LOAD_DICTIONARY_LINE, ARGLISTS_KEY, LOAD_DICTIONARY_ARGLISTS));
      // -main is bound last; ArabicFlashCards.main finds it through the var it interns under the
      // same namespace and name.
      MAIN_VAR.bindRoot(new ArabicFlashCards$_main__112());
      MAIN_VAR.setMeta(RT.map(FILE_KEY, "org/evmelin/ArabicFlashCards.clj",
        LINE_KEY, MAIN_LINE, ARGLISTS_KEY, MAIN_ARGLISTS));
    }
    catch (Throwable t)
    {
      // Any failure during loading propagates from the static initializer unchanged instead of
      // being wrapped here.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without wrapping it, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // Erasure makes the cast to T unchecked, so checked throwables pass through without a throws
    // clause at the call site.
    throw (T)thrown;
  }

  static
  {
    // RT.var finds or creates the named namespace and interns the var there. Namespace vars
    // therefore exist, still unbound, before load gives them roots.
    NS_VAR = RT.var("clojure.core", "ns");
    IN_NS_VAR = RT.var("clojure.core", "in-ns");
    // This symbol is the argument load passes to in-ns.
    NAMESPACE_SYMBOL = Symbol.create(null, "org.evmelin.ArabicFlashCards");
    WITH_LOADING_CONTEXT_VAR = RT.var("clojure.core", "with-loading-context");
    FN_VAR = RT.var("clojure.core", "fn");
    CLASS_LOADER_VAR = RT.var("org.evmelin.ArabicFlashCards", "class-loader");
    // Keywords are interned, so FILE_KEY, LINE_KEY and ARGLISTS_KEY are the shared :file, :line
    // and :arglists instances.
    FILE_KEY = Keyword.intern(Symbol.create(null, "file"));
    LINE_KEY = Keyword.intern(Symbol.create(null, "line"));
    CLASS_LOADER_LINE = Integer.valueOf(16);
    GLOBAL_FONT_VAR = RT.var("org.evmelin.ArabicFlashCards", "global-font");
    GLOBAL_FONT_LINE = Integer.valueOf(17);
    // Point size for global-font, passed through intValue to the Font constructor.
    GLOBAL_FONT_SIZE = Integer.valueOf(18);
    DEFINITION_FONT_VAR = RT.var("org.evmelin.ArabicFlashCards", "definition-font");
    DEFINITION_FONT_LINE = Integer.valueOf(18);
    DEFINITION_FONT_SIZE = Integer.valueOf(16);
    SOLUTION_FONT_VAR = RT.var("org.evmelin.ArabicFlashCards", "solution-font");
    SOLUTION_FONT_LINE = Integer.valueOf(19);
    WITH_OPEN_VAR = RT.var("clojure.core", "with-open");
    LET_VAR = RT.var("clojure.core", "let");
    WINDOW_WIDTH_VAR = RT.var("org.evmelin.ArabicFlashCards", "window-width");
    WINDOW_WIDTH_LINE = Integer.valueOf(23);
    // Root value bound to window-width by load.
    WINDOW_WIDTH_VALUE = Integer.valueOf(400);
    DEFAULT_CLOSE_VAR = RT.var("org.evmelin.ArabicFlashCards", "default-close");
    DEFAULT_CLOSE_LINE = Integer.valueOf(24);
    WORDS_VAR = RT.var("org.evmelin.ArabicFlashCards", "words");
    WORDS_LINE = Integer.valueOf(27);
    REF_VAR = RT.var("clojure.core", "ref");
    CURRENT_VAR = RT.var("org.evmelin.ArabicFlashCards", "current");
    CURRENT_LINE = Integer.valueOf(28);
    DEFN_VAR = RT.var("clojure.core", "defn");
    GENERATE_WORDS_VAR = RT.var("org.evmelin.ArabicFlashCards", "generate-words");
    GENERATE_WORDS_LINE = Integer.valueOf(30);
    ARGLISTS_KEY = Keyword.intern(Symbol.create(null, "arglists"));
    GENERATE_WORDS_ARGLISTS = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.create(null, "str")) }));
    REMOVE_CURRENT_WORD_VAR = RT.var("org.evmelin.ArabicFlashCards", "remove-current-word");
    REMOVE_CURRENT_WORD_LINE = Integer.valueOf(36);
    REMOVE_CURRENT_WORD_ARGLISTS = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));
    SHOW_ANSWER_VAR = RT.var("org.evmelin.ArabicFlashCards", "show-answer");
    SHOW_ANSWER_LINE = Integer.valueOf(42);
    SHOW_ANSWER_ARGLISTS = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));
    INITIALIZE_WORDS_VAR = RT.var("org.evmelin.ArabicFlashCards", "initialize-words");
    INITIALIZE_WORDS_LINE = Integer.valueOf(45);
    INITIALIZE_WORDS_ARGLISTS = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));
    NEXT_WORD_VAR = RT.var("org.evmelin.ArabicFlashCards", "next-word");
    NEXT_WORD_LINE = Integer.valueOf(50);
    NEXT_WORD_ARGLISTS = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));
    FLASHCARDS_VAR = RT.var("org.evmelin.ArabicFlashCards", "flashcards");
    FLASHCARDS_DECLARE_LINE = Integer.valueOf(57);
    START_THE_QUESTIONS_VAR = RT.var("org.evmelin.ArabicFlashCards", "start-the-questions");
    START_THE_QUESTIONS_LINE = Integer.valueOf(59);
    START_THE_QUESTIONS_ARGLISTS = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));
    CONSTRAINTS_VAR = RT.var("org.evmelin.ArabicFlashCards", "constraints");
    CONSTRAINTS_LINE = Integer.valueOf(103);
    // constraints takes three parameters, recorded as ([x y n]).
    CONSTRAINTS_ARGLISTS = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.create(null, "x"), Symbol.create(null, "y"), Symbol.create(null, "n")) }));
    NO_OVERWRITE_VAR = RT.var("org.evmelin.ArabicFlashCards", "no-overwrite?");
    NO_OVERWRITE_LINE = Integer.valueOf(107);
    NO_OVERWRITE_ARGLISTS = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.create(null, "frame")) }));
    FLASHCARDS_LINE = Integer.valueOf(113);
    FLASHCARDS_ARGLISTS = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));
    LOAD_DICTIONARY_VAR = RT.var("org.evmelin.ArabicFlashCards", "load-dictionary");
    LOAD_DICTIONARY_LINE = Integer.valueOf(159);
    LOAD_DICTIONARY_ARGLISTS = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.create(null, "filename")) }));
    MAIN_VAR = RT.var("org.evmelin.ArabicFlashCards", "-main");
    MAIN_LINE = Integer.valueOf(164);
    // The & symbol marks -main as variadic, so its arglists read ([& args]).
    MAIN_ARGLISTS = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.create(null, "&"), Symbol.create(null, "args")) }));

    // pushNS pushes a thread binding that load's in-ns call needs. popThreadBindings in the
    // finally block removes it even if load throws, so these two calls must stay paired.
    clojure.lang.Compiler.pushNS();
    try
    {
      load();
    }
    finally
    {
      Var.popThreadBindings();
    }
  }
}
