/*
 * Runs a number-calling game screen. It draws the numbers 1 to 90 without repeats, speaks each
 * drawn number, shows the latest draws, lets the players record prize winners, and passes the
 * chart state to another screen. onCreate binds every view before calling initialize().
 * initialize() resets all game state, builds a new speech controller and wires the listeners. A
 * tap on the pick button moves one number from numberRange into numbersOpened and
 * previousNumbersList and flags it in numbersList. openChart serializes numbersList to JSON. The
 * language popup and onDestroy both rely on the controller that initialize() creates.
 */
package com.brimero.tambolaking

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.TextToSpeechController

class MainActivity : AppCompatActivity() {
    /**
     * Maps each display name shown in the language popup back to its Locale. Entries are added
     * every time the popup opens and are never removed, so a repeated name points to the Locale
     * written last.
     */
    private val localeMap = mutableMapOf<String, Locale>()
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    /**
     * The privacy item opens an external URL and returns true at once. The two language items act
     * first and then fall through to the super call.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_menu) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://developer.example/privacy_policy")
                )
            )
            return true
        } else if (item.itemId == R.id.action_language) {
            // The toolbar view of the language item is the anchor for the popup.
            val languageItemView = findViewById<View>(R.id.action_language)
            showLanguagePopup(languageItemView)
        } else if (item.itemId == R.id.action_language_support) {
            startActivity(Intent(this, LanguageSupport::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showLanguagePopup(anchor: View) {
        val popupMenu = PopupMenu(this, anchor)
        // If the controller returns null, the code treats it as an empty set, so the snackbar
        // appears instead of an empty popup.
        val languages = textToSpeechController.availableLanguages ?: setOf()
        if (languages.isEmpty()){
            Snackbar.make(findViewById(R.id.main),"Currently No languages available",
                BaseTransientBottomBar.LENGTH_SHORT
            ).show()
            return
        }
        // Sorting by display name lists the languages alphabetically in the popup.
        val sortedLanguages = languages.sortedBy { it.displayName }
        for (locale in sortedLanguages) {
            val displayName = locale.displayName
            popupMenu.menu.add(displayName)
            localeMap[displayName] = locale
        }
        // Menu titles are display names, so the click finds the Locale through localeMap. A title
        // with no entry does nothing. The listener returns true in every case, which marks the
        // click as handled.
        popupMenu.setOnMenuItemClickListener { item ->
            val selectedLang = item.title.toString()
            val selectedLocale = localeMap[selectedLang]
            if(selectedLocale != null)
                textToSpeechController.setLocale(selectedLocale,this,pickNumberButton)
            true
        }
        popupMenu.show()
    }
    /**
     * Holds at most the four most recent draws and is the list the RecyclerView shows once the
     * first number is picked.
     */
    private lateinit var previousNumbersList: MutableList<Int>
    private lateinit var previousNumbersAdapter: PreviousNumbersAdapter
    private lateinit var previousNumbersRecyclerView: RecyclerView
    private lateinit var pickNumberButton: Button
    private lateinit var openChartButton: ImageButton
    private lateinit var startNewGameButton: ImageButton
    private lateinit var startNewGameTextView: TextView
    private lateinit var openChartTextView: TextView
    /**
     * The pool of numbers not yet drawn, refilled with 1 to 90 by initialize(). The pick button is
     * re-enabled only while this is non-empty.
     */
    var numberRange: MutableList<Int> = mutableListOf()
    /**
     * Every drawn number in draw order. The adapter is built over this list, which is empty until
     * the first draw.
     */
    private lateinit var numbersOpened: MutableList<Int>
    private lateinit var remainingNumbersTextView: TextView
    private var remainingNumbersText: String = ""
    private lateinit var firstRowButton: Button
    private lateinit var secondRowButton: Button
    private lateinit var thirdRowButton: Button
    private lateinit var firstFiveButton: Button
    private lateinit var houseFullButton: Button
    private lateinit var firstRowWinnerNameTextView: TextView
    private lateinit var secondRowWinnerNameTextView: TextView
    private lateinit var thirdRowWinnerNameTextView: TextView
    private lateinit var firstFiveWinnerNameTextView: TextView
    private lateinit var houseFullWinnerNameTextView: TextView
    /**
     * Holds 90 entries, where index i holds number i + 1. The isOpened flags mark the numbers that
     * have been drawn, and openChart serializes this list.
     */
    private lateinit var numbersList: MutableList<ChartNumber>
    private lateinit var textToSpeechController: TextToSpeechController

    /**
     * Scans all 90 entries and flags every entry that matches. Because each number is drawn only
     * once, one entry matches per call.
     */
    private fun makeNumberOpened(number: Int){
        numbersList.forEachIndexed { index, chartNumber ->
            if (chartNumber.number == number)
                numbersList[index].isOpened = true
        }
    }

    /**
     * The views must be found before initialize() runs, because it reads every one of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        previousNumbersRecyclerView = findViewById(R.id.previous_numbers_recyclerView)
        pickNumberButton = findViewById(R.id.pickNumberButton)
        openChartButton = findViewById(R.id.openChartButton)
        remainingNumbersTextView = findViewById(R.id.remainingNumbersTextView)
        startNewGameButton = findViewById(R.id.startNewGameButton)
        startNewGameTextView = findViewById(R.id.startNewGameTextView)
        openChartTextView = findViewById(R.id.openChartTextView)
        firstFiveButton = findViewById(R.id.firstFiveButton)
        firstFiveWinnerNameTextView = findViewById(R.id.firstFiveWinnerNameTextView)
        houseFullButton = findViewById(R.id.houseFullButton)
        houseFullWinnerNameTextView = findViewById(R.id.houseFullWinnerNameTextView)
        firstRowButton = findViewById(R.id.firstRowButton)
        firstRowWinnerNameTextView = findViewById(R.id.firstRowWinnerNameTextView)
        secondRowButton = findViewById(R.id.secondRowButton)
        secondRowWinnerNameTextView = findViewById(R.id.secondRowWinnerNameTextView)
        thirdRowButton = findViewById(R.id.thirdRowButton)
        thirdRowWinnerNameTextView = findViewById(R.id.thirdRowWinnerNameTextView)
        initialize()
    }

    /**
     * Runs on first launch and again from the new-game dialog. It re-enables the pick button and
     * every prize button, clears and hides winner names, and refills the pool with 1..90.
     */
    internal fun initialize() {
        // Every call replaces the listeners and the lists below, so nothing from the previous game
        // survives a reset.
        pickNumberButton.isEnabled = true
        firstRowButton.isEnabled = true
        secondRowButton.isEnabled = true
        thirdRowButton.isEnabled = true
        houseFullButton.isEnabled = true
        firstFiveButton.isEnabled = true
        firstRowWinnerNameTextView.text = ""
        firstRowWinnerNameTextView.visibility = View.GONE
        secondRowWinnerNameTextView.text = ""
        secondRowWinnerNameTextView.visibility = View.GONE
        thirdRowWinnerNameTextView.text = ""
        thirdRowWinnerNameTextView.visibility = View.GONE
        firstFiveWinnerNameTextView.text = ""
        firstFiveWinnerNameTextView.visibility = View.GONE
        houseFullWinnerNameTextView.text = ""
        houseFullWinnerNameTextView.visibility = View.GONE
        // Each prize button gets its own WinnerDialog, built with the matching name view and the
        // button itself.
        firstRowButton.setOnClickListener{
            WinnerDialog(firstRowWinnerNameTextView, firstRowButton)
                .show(supportFragmentManager,"Winner dialog")
        }
        secondRowButton.setOnClickListener{
            WinnerDialog(secondRowWinnerNameTextView, secondRowButton)
                .show(supportFragmentManager,"Winner dialog")
        }
        thirdRowButton.setOnClickListener{
            WinnerDialog(thirdRowWinnerNameTextView, thirdRowButton)
                .show(supportFragmentManager,"Winner dialog")
        }
        firstFiveButton.setOnClickListener{
            WinnerDialog(firstFiveWinnerNameTextView, firstFiveButton)
                .show(supportFragmentManager,"Winner dialog")
        }
        houseFullButton.setOnClickListener{
            WinnerDialog(houseFullWinnerNameTextView, houseFullButton)
                .show(supportFragmentManager,"Winner dialog")
        }
        // Each of these is a fresh list rather than a cleared one. The adapter below is rebuilt
        // over the new numbersOpened.
        numberRange = (1..90).toMutableList()
        numbersOpened = mutableListOf()
        previousNumbersList = mutableListOf()
        numbersList = MutableList(90) { index -> ChartNumber(index + 1) }
        // The label is the string resource followed by the count. On a new game the count is 90.
        remainingNumbersText = getString(R.string.remaining_numbers) + numberRange.size.toString()
        remainingNumbersTextView.text = remainingNumbersText
        previousNumbersAdapter = PreviousNumbersAdapter(numbersOpened)
        previousNumbersRecyclerView.adapter = previousNumbersAdapter

        // On a new game the old controller is destroyed before it is replaced, so only one
        // controller instance is live at a time.
        if (::textToSpeechController.isInitialized) textToSpeechController.destroy()
        textToSpeechController = TextToSpeechController(this,findViewById(R.id.main))
        //======================================================================================================
        //                     *****CALLING NEXT NUMBER FUNCTION ON TAP ON PICK NUMBER BUTTON ******
        //======================================================================================================
        pickNumberButton.setOnClickListener {
            // The blink runs on every tap, even when the pool is already empty.
            val fadeInOut = AnimationUtils.loadAnimation(applicationContext, R.anim.blink)
            pickNumberButton.startAnimation(fadeInOut)

            if (numberRange.size > 0) {
                // Picks one value at random from the numbers still in the pool.
                val randomNumber = numberRange.shuffled().random();
                // Keeps a sliding window of four. For example, with 5, 12, 40 and 77 held, drawing
                // 3 leaves 12, 40, 77, 3.
                if (previousNumbersList.size > 3) {
                    previousNumbersList.removeAt(0)
                    previousNumbersList.add(randomNumber)
                } else {
                    previousNumbersList.add(randomNumber)
                }
                // Points the adapter at the window of four instead of the full history it was
                // built with.
                previousNumbersAdapter.previousNumbersList = previousNumbersList
                previousNumbersAdapter.notifyDataSetChanged()
                // The draw is flagged on the chart, appended to the history and removed from the
                // pool, so the count shown below drops by one, for example from 90 to 89.
                makeNumberOpened(randomNumber)
                numbersOpened.add(randomNumber)
                numberRange.remove(randomNumber)
                remainingNumbersText = getString(R.string.remaining_numbers) + numberRange.size.toString()
                remainingNumbersTextView.text = remainingNumbersText

                val numberAsString = randomNumber.toString()
                // The button stays disabled while the number is spoken and for at least 500 ms
                // more, so taps cannot pile up. After the 90th draw it stays off until a new game.
                CoroutineScope(Dispatchers.Main).launch {
                    pickNumberButton.isEnabled = false
                    // The 500 ms delay starts only after speakNumber returns.
                    textToSpeechController.speakNumber(numberAsString)
                    delay(500)
                    if (numberRange.size > 0) pickNumberButton.isEnabled = true
                }
            }
        }
        // The image and its label both open the chart.
        openChartButton.setOnClickListener{
            openChart()
        }
        openChartTextView.setOnClickListener{
            openChart()
        }
        // initialize is passed as the dialog's callback, so the dialog decides whether and when
        // the game is reset.
        startNewGameButton.setOnClickListener{
            StartNewGameDialog {initialize()}
                .show(supportFragmentManager,"Start New Game")
        }
        startNewGameTextView.setOnClickListener{
            StartNewGameDialog {initialize()}
                .show(supportFragmentManager,"Start New Game")
        }
    }
    /**
     * The chart screen receives a JSON snapshot, so changes made there do not flow back into
     * numbersList.
     */
    private fun openChart(){
        val intent = Intent(this, TambolaChart::class.java)
        val gson = Gson()
        val listWrapper = ListOfNumbers(numbersList) // numbersList = MutableList<ChartNumber>
        val json = gson.toJson(listWrapper)
        // The receiving screen must read this same key to rebuild the list.
        intent.putExtra("numbersListJson", json)
        startActivity(intent)
    }

    override fun onDestroy() {
        // The controller is always set here, because onCreate calls initialize() before any
        // destroy can happen.
        textToSpeechController.destroy()
        super.onDestroy()
    }
}
