;; Drives the real windows of org.evmelin.ArabicFlashCards: its buttons, its file and confirm
;; dialogs, and the quiz frame's own key listener. Needs a display (Xvfb in CI).
(ns org.evmelin.ArabicFlashCards-test
  (:use clojure.test
        org.evmelin.ArabicFlashCards)
  (:import (java.awt Frame Window)
           (java.awt.event KeyEvent)
           (java.io File)
           (javax.swing JButton JFileChooser JLabel JOptionPane JTextArea)))

;; The same two pairs as dictionary-text; tests look up the shown word here to check the revealed
;; meaning.
(def dictionary {"kitab" "book", "bayt" "house"})
(def dictionary-text "kitab = book\nbayt = house\n")

;; Resets the words and current refs before each test, and disposes every window afterwards, even
;; on failure, so no frame from one test is found by the next one's title lookup.
(use-fixtures :each (fn [test]
                      (dosync (ref-set words nil) (ref-set current nil))
                      (try (test) (finally (doseq [w (Window/getWindows)] (.dispose w))))))

;; Polls f up to 101 times with 50 ms sleeps, about 5 s, and returns its first truthy value or nil
;; on timeout.
(defn wait-for [f]
  (loop [n 100] (or (f) (when (pos? n) (Thread/sleep 50) (recur (dec n))))))

;; Depth-first walk that lists the container itself first, then all nested children.
(defn components [c] (cons c (mapcat components (.getComponents c))))

;; Unlike frame, this looks once without waiting, so callers wrap it in wait-for.
(defn showing [type]
  (first (filter #(instance? type %)
                 (mapcat components (filter #(.isShowing %) (Window/getWindows))))))

(defn frame [title]
  ;; Returns nil after the full wait if no such frame shows, which is how tests assert that a
  ;; window is closed.
  (wait-for #(first (filter (fn [w] (and (instance? Frame w) (.isShowing w) (= title (.getTitle w))))
                            (Window/getWindows)))))

(defn part [frame type & [text]]
  ;; A nil text matches any component of the type, so the first JTextArea or JButton found is
  ;; returned.
  (first (filter #(and (instance? type %) (or (nil? text) (= text (.getText %))))
                 (components frame))))

;; Depth-first order is what tests rely on: the remaining count, then the word, then the answer.
(defn labels [quiz] (map #(.getText %) (filter #(instance? JLabel %) (components quiz))))

(defn press [quiz ch]
  ;; Calls the listeners directly on the test thread, with no key code, so the listener must act on
  ;; the key char alone.
  (doseq [l (.getKeyListeners quiz)]
    (.keyPressed l (KeyEvent. quiz KeyEvent/KEY_PRESSED 0 0 KeyEvent/VK_UNDEFINED ch))))

;; Clicks Load or Save off the test thread and picks FILE in the file chooser that it opens.
(defn choose [setup button file]
  ;; doClick blocks until the modal chooser closes, so it runs in a future; deref the returned
  ;; future to wait until the load or save has finished.
  (let [click (future (.doClick (part setup JButton button)))
        chooser (wait-for #(showing JFileChooser))]
    (.setSelectedFile chooser file)
    (.approveSelection chooser)
    click))

(defn temp-file [text]
  (doto (File/createTempFile "dictionary" ".txt") (.deleteOnExit) (spit text)))

(defn start-quiz [text]
  (-main)
  (let [setup (frame "Dictionary Setup")]
    (.setText (part setup JTextArea) text)
    (.doClick (part setup JButton "Start"))
    (frame "Arabic Flashcards")))

(deftest start-without-argument-opens-setup
  (-main)
  (let [setup (frame "Dictionary Setup")]
    (is setup)
    (is (= "" (.getText (part setup JTextArea))))))

(deftest load-fills-the-text-area
  (-main)
  (let [setup (frame "Dictionary Setup")]
    @(choose setup "Load" (temp-file dictionary-text))
    (is (= dictionary-text (.getText (part setup JTextArea))))))

(deftest save-writes-and-asks-before-overwriting
  (-main)
  (let [setup (frame "Dictionary Setup")
        text (part setup JTextArea)
        file (doto (File/createTempFile "saved" ".txt") (.delete) (.deleteOnExit))
        save-answering (fn [choice]
                         (let [click (choose setup "Save" file)
                               pane (wait-for #(showing JOptionPane))]
                           (is (= "Confirm Overwrite" (.getTitle (.getTopLevelAncestor pane))))
                           ;; Setting the value closes the option pane's dialog and becomes the
                           ;; answer to the overwrite question.
                           (.setValue pane (Integer. choice))
                           @click))]
    (.setText text dictionary-text)
    @(choose setup "Save" file)
    (is (= dictionary-text (slurp file)))
    (.setText text "qalam = pen\n")
    (save-answering JOptionPane/CANCEL_OPTION)
    (save-answering JOptionPane/CLOSED_OPTION)
    (is (= dictionary-text (slurp file)) "Cancel or closing the dialog keeps the file")
    (save-answering JOptionPane/OK_OPTION)
    (is (= "qalam = pen\n" (slurp file)))))

(deftest start-drills-the-well-formed-lines
  ;; The line with no separator and the line with two separators are skipped, leaving 2 words.
  (let [quiz (start-quiz (str dictionary-text "no separator\na = b = c\n"))
        [remaining word answer] (labels quiz)]
    (is (not (frame "Dictionary Setup")) "the setup window is closed")
    (is (= "Remaining: 2 word(s)." remaining))
    (is (contains? dictionary word))
    (is (= "?" answer)))
  ;; The first quiz is disposed so that the frame lookup finds the new one; empty text yields a
  ;; quiz with 0 words.
  (.dispose (frame "Arabic Flashcards"))
  (is (= "Remaining: 0 word(s)." (first (labels (start-quiz ""))))))

(deftest space-shows-the-meaning-and-enter-moves-on
  (let [quiz (start-quiz dictionary-text)
        first-word (second (labels quiz))]
    (press quiz \space)
    (is (= (dictionary first-word) (nth (labels quiz) 2)))
    ;; Enter moves on without dropping, so the next word is the other dictionary entry.
    (press quiz \newline)
    (is (= [(first (remove #{first-word} (keys dictionary))) "?"] (rest (labels quiz))))
    (press quiz \space)
    (press quiz \newline)
    ;; With two words, the second Enter wraps the index back to 0.
    (is (= 0 @current) "the list is reshuffled after the last word")
    (is (= [(ffirst @words) "?"] (rest (labels quiz))))))

(deftest return-drops-the-word
  (let [quiz (start-quiz dictionary-text)]
    ;; Return is ignored until the meaning has been shown.
    (press quiz \return)
    (is (= "Remaining: 2 word(s)." (first (labels quiz))) "nothing is dropped before the answer")
    (press quiz \space)
    (press quiz \return)
    (is (= "Remaining: 1 word(s)." (first (labels quiz))))
    (press quiz \space)
    (press quiz \return)
    ;; Dropping the last word closes the quiz and opens setup with an empty text area.
    (is (not (.isShowing quiz)))
    (is (= "" (.getText (part (frame "Dictionary Setup") JTextArea))))))

(deftest q-returns-to-setup-with-the-remaining-words
  (let [quiz (start-quiz dictionary-text)
        dropped (second (labels quiz))]
    (press quiz \space)
    (press quiz \return)
    (press quiz \q)
    (is (not (.isShowing quiz)))
    ;; The one word left is written back as "key = value" plus a newline.
    (is (= (apply format "%s = %s\n" (first (dissoc dictionary dropped)))
           (.getText (part (frame "Dictionary Setup") JTextArea))))))

(deftest start-with-a-file-drills-it-at-once
  (-main (.getPath (temp-file dictionary-text)))
  (is (= "Remaining: 2 word(s)." (first (labels (frame "Arabic Flashcards"))))))

(deftest generate-words-keeps-only-single-separator-lines
  ;; "kitab=book" has no spaces around "=", so it is dropped just like the blank line and the
  ;; double-separator line.
  (is (= [["kitab" "book"]] (generate-words "kitab = book\nkitab=book\na = b = c\n\n"))))

(deftest remove-current-word-then-next-word
  ;; remove-current-word returns false while words remain, and next-word returns the next key
  ;; paired with "?".
  (dosync (ref-set words [[:a 1] [:b 2] [:c 3]]) (ref-set current 0))
  (is (false? (remove-current-word)))
  (is (= [:b "?"] (next-word)) "the word that slid into the freed slot comes next")
  ;; Index 1 is the last slot of the two remaining words, so next-word has to wrap back to 0.
  (dosync (ref-set current 1))
  (is (false? (remove-current-word)))
  (next-word)
  (is (= [[:b 2]] @words))
  (is (= 0 @current) "removing the last of the list reshuffles")
  (is (true? (remove-current-word))))
