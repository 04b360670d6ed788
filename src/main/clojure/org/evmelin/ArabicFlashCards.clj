;; Runs a Swing flashcard drill over "word = meaning" pairs, with a setup window where the
;; dictionary is edited, loaded or saved as text and a quiz window that shows one card at a time.
;; Both windows share the `words` and `current` refs, which hold the parsed pair list and the index
;; of the shown card. The quiz reshuffles each time it passes the last card. It returns to the
;; setup window when the list empties or the user presses q. With exactly one command-line
;; argument, the setup window is skipped and that file is drilled at once.
(ns org.evmelin.ArabicFlashCards
  (:use [clojure.contrib.duck-streams :only (slurp*)]
        [clojure.contrib.fcase :only (case)]
        [clojure.contrib.seq-utils :only (shuffle)]
        [clojure.contrib.str-utils :only (re-split)])
  (:import (java.awt BorderLayout Font GridBagConstraints GridBagLayout Insets)
           (java.awt.event ActionListener KeyListener)
           (javax.swing JButton JFileChooser JFrame JLabel JOptionPane JScrollPane JTextArea))
  (:gen-class))

(def class-loader (ClassLoader/getSystemClassLoader))

(def global-font (new Font "SansSerif" Font/PLAIN 18))
(def definition-font (new Font "SansSerif" Font/ITALIC 16))
(def solution-font 
  ;; The font is read once, when the namespace loads, and with-open closes the stream after
  ;; createFont has consumed it; the float cast selects the size-changing deriveFont overload
  ;; rather than the int one, which changes style.
  (with-open [stream (. class-loader (getResourceAsStream
                                      "org/evmelin/ScheherazadeRegOT.ttf"))]
    (. (Font/createFont Font/TRUETYPE_FONT stream) (deriveFont (float 36)))))

(def window-width 400)
;; Because both windows use this, closing either one ends the JVM, even though q only returns to
;; the setup window.
(def default-close JFrame/EXIT_ON_CLOSE) ; the whole VM snuffs out...

;; Holds a seq of two-element [word meaning] vectors; nil until a dictionary is started.
(def words (ref nil))
(def current (ref nil)) ; index of the current word in WORDS

;; Turns "word = meaning" lines into pairs, skipping malformed lines.
(defn generate-words
  [str]
  ;; The `and` yields false unless the line splits into exactly two parts, and `filter identity`
  ;; drops those, so "kitab = book" becomes ["kitab" "book"] while "a = b = c" or a blank line
  ;; vanishes.
  (filter identity 
          (for [line (re-split #"\n" str)]
            (let [split (re-split #" = " line)]
              (and (= (count split) 2) split)))))

;; Removes the current word.
;; Returns true if no words remain, false otherwise.
(defn remove-current-word
  []
  ;; Decrementing current lets next-word's increment land on the element that slid into the freed
  ;; slot: with 5 words at index 2, removal leaves 4 words at index 1, and next-word moves to 2,
  ;; the old fourth word.
  (let [new-words (concat (take @current @words) (drop (inc @current) @words))]
    (dosync
     (ref-set words new-words)
     (alter current dec))
    (empty? @words)))

;; Returns a new display state, showing the answer to the current word.
(defn show-answer
  []
  [nil (second (nth @words @current))])

;; Initializes WORDS to a shuffled list. Returns a new display state.
(defn initialize-words
  []
  (dosync
   ;; Each full pass gets a fresh random order, and current restarts at 0 in the same transaction.
   (alter words shuffle)
   (ref-set current 0))
  [(first (first @words)) "?"])

;; Selects the next word, reshuffling after the last one.
;; Returns a new display state.
(defn next-word
  []
  (dosync (alter current inc))
  ;; With 3 words, moving from index 2 gives 3, which is >= 3, so the list is reshuffled and the
  ;; first card of the new order is shown.
  (if (>= @current (count @words))
    (initialize-words)
    [(first (nth @words @current)) "?"]))

;; Gives the var a root value so start-the-questions compiles before flashcards is defined; the
;; later defn rebinds it and calls resolve at run time.
(def flashcards nil)

(defn start-the-questions
  []
  ;; The state ref toggles between 'question and 'answer so space reveals a card only once, and the
  ;; keys that advance work only after the answer is showing.
  (let [frame (new JFrame)
        remaining (new JLabel)
        definition (new JLabel "" JLabel/CENTER)
        solution (new JLabel "" JLabel/CENTER)
        update-fields (fn [p] (let [meaning (nth p 0 nil)
                                   answer (nth p 1 nil)]
                                ;; The counter is rewritten on every update, so it drops right
                                ;; after a removal.
                                (. remaining
                                   (setText (format "Remaining: %d word(s)."
                                                    (count @words))))
                                (when meaning (. definition (setText meaning)))
                                (when answer (. solution
                                                (setText answer)))))
        state (ref 'question)
        ;; Key events:
        ;; * SPACE: show answer
        ;; * ENTER (newline): next word
        ;; * RETURN: drop the current word, then next word
        ;; * q: quit
        listener (proxy [KeyListener] []
                   (keyTyped [_])
                   (keyReleased [_])
                   ;; Only keyPressed acts, dispatching on the key's character.
                   (keyPressed [e] (case (. e getKeyChar)
                                     \newline
                                     (when (= @state 'answer)
                                       (dosync (ref-set state 'question))
                                       (update-fields (next-word)))
                                     \return
                                     (when (= @state 'answer)
                                       (dosync (ref-set state 'question))
                                       ;; Removing the last word closes the quiz and reopens the
                                       ;; setup window with an empty text area.
                                       (if (remove-current-word)
                                         (do (. frame dispose)
                                             (flashcards))
                                         (update-fields (next-word))))
                                     \space
                                     (when (= @state 'question)
                                       (dosync (ref-set state 'answer))
                                       (update-fields (show-answer)))
                                     \q
                                     ;; Quitting works in either state; the setup window is
                                     ;; refilled from words, which now lacks removed cards and
                                     ;; keeps the shuffled order.
                                     (do (. frame dispose)
                                         (flashcards)))))]
    
    (. definition (setFont definition-font))
    (. solution (setFont solution-font))
    
    ;; The first card is placed before pack, so the packed height fits the labels' contents.
    (update-fields (initialize-words))
    
    (doto frame
      (. setTitle "Arabic Flashcards")
      (. addKeyListener listener)
      (. setDefaultCloseOperation default-close)
      (. setLayout (new BorderLayout))
      (. add remaining BorderLayout/PAGE_START)
      (. add definition BorderLayout/CENTER)
      (. add solution BorderLayout/PAGE_END)
      (. pack)
      ;; Width is forced to window-width while the packed height is kept.
      (. setSize window-width (. frame (getHeight)))
      (. setLocationRelativeTo nil)
      (. setVisible true))))

;; GridBagConstraints for (x,y), spanning N columns.
(defn constraints
  [x y n]
  ;; Arguments are gridx, gridy, gridwidth n, gridheight 1, both weights 1, centre anchor,
  ;; horizontal fill, no insets and no internal padding.
  (new GridBagConstraints x y n 1 1 1
       GridBagConstraints/CENTER
       GridBagConstraints/HORIZONTAL
       (new Insets 0 0 0 0)
       0 0))

;; Asks the user if (s)he means it.
;; Returns true if not, false if yes.
(defn no-overwrite?
  [frame]
  (let [choice (JOptionPane/showConfirmDialog
                frame
                "Overwrite existing file?"
                "Confirm Overwrite"
                JOptionPane/OK_CANCEL_OPTION
                JOptionPane/QUESTION_MESSAGE)]
    ;; Only an explicit OK lets the save go ahead; Cancel or closing the dialog refuses.
    (not= choice JOptionPane/OK_OPTION)))

(defn flashcards
  []
  (let [frame (new JFrame)
        text (new JTextArea 20 30)
        load (new JButton "Load")
        save (new JButton "Save")
        start (new JButton "Start")
        listener (proxy [ActionListener] []
                   (actionPerformed [e]
                                    ;; One listener serves all three buttons, so the event source
                                    ;; picks the action.
                                    (case (. e (getSource))
                                      start
                                      (let [parsed (generate-words
                                                    (. text (getText)))]
                                        ;; Starting replaces words with whatever the text area
                                        ;; currently parses to, silently dropping malformed lines.
                                        (dosync (ref-set words parsed))
                                        (. frame (dispose))
                                        (start-the-questions))
                                      load
                                      (let [chooser (new JFileChooser)]
                                        (when (= (. chooser
                                                    (showOpenDialog frame))
                                                 JFileChooser/APPROVE_OPTION)
                                          (let [file (. chooser
                                                        (getSelectedFile))]
                                            (. text (setText
                                                     (slurp* file))))))
                                      save
                                      (let [chooser (new JFileChooser)]
                                        (when (= (. chooser
                                                    (showSaveDialog frame))
                                                 JFileChooser/APPROVE_OPTION)
                                          (let [file (. chooser
                                                        (getSelectedFile))]
                                            ;; An existing file prompts for confirmation; a new
                                            ;; file is written without asking.
                                            (when-not (and (. file (exists))
                                                           (no-overwrite? frame))
                                              (spit file (. text (getText))))))))))]

    (. text (setFont global-font))
    ;; The text area is filled in the same "a = b" format generate-words parses, so returning from
    ;; a quiz round-trips the list; on first launch words is nil and the area starts empty.
    (. text (setText (apply str
                            (reduce concat
                                    (map (fn [p] (format "%s = %s\n" (first p) (second p)))
                                         @words)))))

    (doto load
      (. addActionListener listener))
    (doto save
      (. addActionListener listener))
    (doto start
      (. addActionListener listener))

    (doto frame
      (. setTitle "Dictionary Setup")
      (. setDefaultCloseOperation default-close)
      (. setLayout (new GridBagLayout))
      ;; The text area spans both columns of row 0, Load and Save share row 1, and Start spans row
      ;; 2.
      (. add (JScrollPane. text) (constraints 0 0 2))
      (. add load (constraints 0 1 1))
      (. add save (constraints 1 1 1))
      (. add start (constraints 0 2 2))
      (. pack)
      (. setLocationRelativeTo nil)
      (. setVisible true))))

(defn load-dictionary
  [filename]
  (let [parsed (generate-words (slurp filename))]
    (dosync (ref-set words parsed))
    (start-the-questions)))

(defn -main
  [& args]
  ;; Any argument count other than one opens the setup window.
  (if (= (count args) 1)
    (load-dictionary (first args))
    (flashcards)))
