/*
 * Drives MainActivity under Robolectric through whole games: drawing numbers, the chart screen,
 * winner dialogs, new-game confirmation, rotation and recreation, menus, language choice and
 * engine shutdown. Helpers launch the activity, tap views and read results back from shadows,
 * idling the main looper by hand so posted UI work has run before each assertion. Speech is
 * checked through the most recent TextToSpeech shadow. VoiceListShadow supplies the device voice
 * list through a static field that each test starts and ends as null. Speech and button
 * re-enabling need real time to pass, so those checks poll through waitUntil instead of asserting
 * at once.
 */
package com.brimero.tambolaking

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** The device's voice list, which Robolectric's TextToSpeech shadow leaves null. */
@Implements(TextToSpeech::class)
class VoiceListShadow : ShadowTextToSpeech() {
    /**
     * Replaces getAvailableLanguages for every TextToSpeech created under this test class,
     * returning whatever the companion field holds, null included.
     */
    @Implementation
    protected fun getAvailableLanguages(): Set<Locale>? = languages

    companion object {
        var languages: Set<Locale>? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VoiceListShadow::class])
class MainActivityTest {
    private val prizeButtons = listOf(R.id.firstFiveButton, R.id.firstRowButton, R.id.secondRowButton,
        R.id.thirdRowButton, R.id.houseFullButton)
    private val winnerNames = listOf(R.id.firstFiveWinnerNameTextView, R.id.firstRowWinnerNameTextView,
        R.id.secondRowWinnerNameTextView, R.id.thirdRowWinnerNameTextView, R.id.houseFullWinnerNameTextView)

    @After
    fun forgetVoices() {
        // Runs after every test, restoring the default of no voice list, which the no-languages
        // notice test depends on.
        VoiceListShadow.languages = null
    }

    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // Resolves the app's real launcher intent, so the assertion below also checks that the
        // manifest's launcher entry is MainActivity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume, so views, menu and speech
        // engine exist when it returns.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(done: () -> Boolean) {
        // Gives up after 10 seconds of wall time; the loop sleeps 50 ms and then idles the looper
        // so work posted from other threads gets delivered, and the final assert fails the test if
        // the condition never held.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
        assertTrue(done())
    }

    /**
     * Always the newest engine, so after a recreate it follows the new activity's instance, not
     * the destroyed one's.
     */
    private fun tts() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the pick button and returns the number that left the pool. */
    private fun MainActivity.draw(): Int {
        // Snapshot copy of the pool, taken before the click mutates it.
        val before = numberRange.toSet()
        findViewById<Button>(R.id.pickNumberButton).performClick()
        // The set difference must hold exactly one number; single() throws if the click drew
        // nothing or removed several. Example: a pool of 90 shrinking to 89 leaves one element.
        return (before - numberRange.toSet()).single()
    }

    private fun MainActivity.previousNumbers(): List<String> {
        idle()
        // Only laid-out children are read, so the result is what is on screen, not the adapter's
        // whole data.
        val rows = findViewById<RecyclerView>(R.id.previous_numbers_recyclerView)
        return (0 until rows.childCount).map {
            rows.getChildAt(it).findViewById<TextView>(R.id.previous_number_textView).text.toString()
        }
    }

    /** Taps the chart button, or its label, and returns the intent that it starts. */
    private fun MainActivity.openChart(id: Int = R.id.openChartButton): Intent {
        findViewById<View>(id).performClick()
        // Pops the next started intent from the shadow, so each call consumes one intent and needs
        // exactly one start per click.
        return shadowOf(this).nextStartedActivity
    }

    /**
     * The chart gets the whole board as JSON in the numbersListJson extra; decoding it and keeping
     * only opened entries yields drawn numbers in the board's own order, which is why tests
     * compare with sorted draws.
     */
    private fun openedInChart(chart: Intent): List<Int> =
        Gson().fromJson(chart.getStringExtra("numbersListJson"), ListOfNumbers::class.java)
            .numbersList.filter { it.isOpened }.map { it.number }

    private fun MainActivity.tapForDialog(id: Int): AlertDialog {
        findViewById<View>(id).performClick()
        idle()
        // Returns the most recently created dialog, which is only the tapped one if the click
        // created a dialog.
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /** WinnerDialog's name field, with Cancel and Completed beside each other below it. */
    private class WinnerForm(val dialog: AlertDialog) {
        /**
         * Assumes the dialog's custom view has the name field as its first child and a row holding
         * Cancel then Completed as its second; a layout change breaks these casts.
         */
        private val content = shadowOf(dialog).view as ViewGroup
        val name = content.getChildAt(0) as EditText
        val cancel: View = (content.getChildAt(1) as ViewGroup).getChildAt(0)
        val completed: View = (content.getChildAt(1) as ViewGroup).getChildAt(1)
    }

    private fun snackbarText(activity: MainActivity): String {
        idle()
        return activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
    }

    @Test
    fun launcherShowsAFreshGame() {
        val activity = launch()
        assertEquals("Remaining Numbers: 90", activity.text(R.id.remainingNumbersTextView))
        prizeButtons.forEach { assertTrue(activity.findViewById<Button>(it).isEnabled) }
        winnerNames.forEach { assertEquals(View.GONE, activity.findViewById<View>(it).visibility) }
        val menu = activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu
        // Exactly three items: the privacy, language and language support actions, and nothing
        // else.
        assertEquals(3, menu.size())
        listOf(R.id.action_menu, R.id.action_language, R.id.action_language_support)
            .forEach { assertNotNull(menu.findItem(it)) }
    }

    @Test
    fun pickingANumberShowsMarksAndSpeaksIt() {
        val activity = launch()
        val button = activity.findViewById<Button>(R.id.pickNumberButton)
        val number = activity.draw()
        // A non-null animation shows the click started one on the button.
        assertNotNull(button.animation)
        assertEquals("Remaining Numbers: 89", activity.text(R.id.remainingNumbersTextView))
        assertEquals(listOf("$number"), activity.previousNumbers())
        assertEquals(listOf(number), openedInChart(activity.openChart()))
        // The button stays off while the number is being announced, blocking a second draw
        // mid-speech.
        assertFalse(button.isEnabled)

        // Each draw is spoken three times, and the utterances arrive asynchronously, hence the
        // polling.
        waitUntil { tts().spokenTextList.size == 3 }
        assertEquals(List(3) { "$number" }, tts().spokenTextList)
        assertFalse(button.isEnabled)
        // Advances the looper clock 100 ms per poll until whatever delay re-enables the button has
        // elapsed.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); button.isEnabled }
    }

    @Test
    fun ninetyTapsDrawEachNumberOnceAndThenTheButtonStaysOffUntilANewGame() {
        val activity = launch()
        val button = activity.findViewById<Button>(R.id.pickNumberButton)
        // Ninety draws must empty the pool with no repeats: sorted, they are exactly 1 to 90.
        val drawn = List(90) { activity.draw() }
        assertEquals((1..90).toList(), drawn.sorted())
        assertEquals((1..90).toList(), openedInChart(activity.openChart()))

        // A ninety-first tap must not draw or crash; the count stays at 0.
        button.performClick()
        assertEquals("Remaining Numbers: 0", activity.text(R.id.remainingNumbersTextView))
        // 90 numbers × 3 announcements = 270 utterances, and the grouping below checks each number
        // got exactly three.
        waitUntil { tts().spokenTextList.size == 270 }
        assertEquals((1..90).associate { "$it" to 3 }, tts().spokenTextList.groupingBy { it }.eachCount())
        // About 4 simulated seconds plus 2 real ones, long enough that a re-enable delay would
        // have fired, yet the button must stay off with the pool empty.
        repeat(40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertFalse(button.isEnabled)

        // The positive button confirms the reset, after which drawing works again.
        activity.tapForDialog(R.id.startNewGameButton).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(button.isEnabled)
        activity.draw()
    }

    @Test
    fun previousNumbersKeepTheLastFourDraws() {
        val activity = launch()
        val drawn = List(6) { activity.draw() }
        // After six draws only the last four remain listed, in draw order.
        assertEquals(drawn.takeLast(4).map { "$it" }, activity.previousNumbers())
    }

    @Test
    fun chartShowsTheNinetyNumbersWithTheDrawnOnesHighlighted() {
        val activity = launch()
        val number = activity.draw()
        // The chart is opened through its text label this time, covering the second entry point.
        val chart = Robolectric.buildActivity(TambolaChart::class.java, activity.openChart(R.id.openChartTextView))
            .setup().get()
        val grid = chart.findViewById<RecyclerView>(R.id.tambolaChartRecyclerView)
        val adapter = grid.adapter!!
        assertEquals(90, adapter.itemCount)
        // One holder is rebound to every cell, as scrolling recycles it, starting from the drawn one.
        val holder = adapter.createViewHolder(grid, 0)
        fun cell(position: Int): TextView {
            adapter.bindViewHolder(holder, position)
            return holder.itemView.findViewById(R.id.chartNumberView)
        }
        // Binding the drawn cell first leaves the holder highlighted, so later rebinding to every
        // other cell proves the white text and background are cleared, not left over.
        cell(number - 1)
        (1..90).forEach { n ->
            val view = cell(n - 1)
            assertEquals("$n", view.text.toString())
            // White text marks exactly the drawn number and no other cell.
            assertEquals(n == number, view.currentTextColor == Color.WHITE)
            assertEquals(if (n == number) R.drawable.number_view_background else 0,
                view.background?.let { shadowOf(it).createdFromResId } ?: 0)
        }

        // The toolbar's up button must finish the chart screen.
        shadowOf(chart).clickMenuItem(android.R.id.home)
        assertTrue(chart.isFinishing)
    }

    @Test
    fun completedWinnerIsShownAndThePrizeClosed() {
        val activity = launch()
        val form = WinnerForm(activity.tapForDialog(R.id.secondRowButton))
        // The title is built from the prize name followed by " has Completed ?".
        assertEquals("Second Row has Completed ?", shadowOf(form.dialog).title.toString())
        form.name.setText("Asha")
        form.completed.performClick()
        idle()
        // Completed closes the dialog only when a name is present, then shows the name and
        // disables that prize button.
        assertFalse(form.dialog.isShowing)
        assertEquals("Asha", activity.text(R.id.secondRowWinnerNameTextView))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.secondRowWinnerNameTextView).visibility)
        assertFalse(activity.findViewById<Button>(R.id.secondRowButton).isEnabled)
    }

    @Test
    fun winnerDialogRefusesAnEmptyNameAndCancelChangesNothing() {
        val activity = launch()
        val form = WinnerForm(activity.tapForDialog(R.id.houseFullButton))
        form.completed.performClick()
        idle()
        // An empty name keeps the dialog open and sets this error on the field.
        assertEquals("Enter Name", form.name.error.toString())
        assertTrue(form.dialog.isShowing)

        form.name.setText("Ravi")
        // Cancel discards the typed name: the winner view stays empty and hidden and the prize
        // stays open.
        form.cancel.performClick()
        idle()
        assertFalse(form.dialog.isShowing)
        assertEquals("", activity.text(R.id.houseFullWinnerNameTextView))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.houseFullWinnerNameTextView).visibility)
        assertTrue(activity.findViewById<Button>(R.id.houseFullButton).isEnabled)
    }

    @Test
    fun startingANewGameResetsEverythingAndCancelKeepsTheGame() {
        val activity = launch()
        val drawn = List(2) { activity.draw() }
        val winner = WinnerForm(activity.tapForDialog(R.id.firstFiveButton))
        winner.name.setText("Meera")
        // Records a winner so the reset below can be seen clearing it.
        winner.completed.performClick()

        // The negative button declines the reset; two draws still leave 88 numbers and the winner
        // stays.
        activity.tapForDialog(R.id.startNewGameTextView).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("Remaining Numbers: 88", activity.text(R.id.remainingNumbersTextView))
        assertEquals("Meera", activity.text(R.id.firstFiveWinnerNameTextView))
        assertEquals(drawn.sorted(), openedInChart(activity.openChart()))

        // Confirming clears the pool count, previous list, chart, prize buttons and winner names.
        activity.tapForDialog(R.id.startNewGameButton).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Remaining Numbers: 90", activity.text(R.id.remainingNumbersTextView))
        assertEquals(listOf<String>(), activity.previousNumbers())
        assertEquals(listOf<Int>(), openedInChart(activity.openChart()))
        prizeButtons.forEach { assertTrue(activity.findViewById<Button>(it).isEnabled) }
        winnerNames.forEach {
            assertEquals("", activity.text(it))
            assertEquals(View.GONE, activity.findViewById<View>(it).visibility)
        }
    }

    @Test
    fun rotatingKeepsTheGameAndRecreatingKeepsItsDialogsWorking() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val drawn = controller.get().draw()
        val turned = Configuration(controller.get().resources.configuration)
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE
        // Swaps width and height: also() captures the old height before its block overwrites
        // height with the old width. Example: 411 by 731 becomes 731 by 411.
        turned.screenWidthDp = turned.screenHeightDp.also { turned.screenHeightDp = turned.screenWidthDp }
        controller.configurationChange(turned)
        // The drawn number survives the configuration change.
        assertEquals(listOf(drawn), openedInChart(controller.get().openChart()))

        controller.get().tapForDialog(R.id.thirdRowButton)
        // Recreating while a winner dialog is open must bring back that dialog, bound to the new
        // activity.
        controller.recreate()
        idle()
        val form = WinnerForm(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Third Row has Completed ?", shadowOf(form.dialog).title.toString())
        form.name.setText("Kiran")
        form.completed.performClick()
        // The restored dialog's Completed writes into the recreated activity's views.
        assertEquals("Kiran", controller.get().text(R.id.thirdRowWinnerNameTextView))
        assertFalse(controller.get().findViewById<Button>(R.id.thirdRowButton).isEnabled)

        controller.get().tapForDialog(R.id.startNewGameButton)
        // The same is checked for the new-game confirmation dialog.
        controller.recreate()
        idle()
        val restored = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Start New Game", shadowOf(restored).title.toString())
        restored.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(restored.isShowing)
    }

    @Test
    fun privacyPolicyOpensThePolicyAddress() {
        val activity = launch()
        shadowOf(activity).clickMenuItem(R.id.action_menu)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://developer.example/privacy_policy", intent.dataString)
    }

    @Test
    fun choosingALanguageTheEngineHasSetsIt() {
        val hindi = Locale("hi", "IN")
        VoiceListShadow.languages = setOf(Locale.US, hindi)
        // Availability is set apart from the voice list: the popup lists VoiceListShadow's set,
        // while this registers a locale with the shadow engine's availability check.
        ShadowTextToSpeech.addLanguageAvailability(Locale("hi", "IN", "POSIX"))
        val activity = launch()
        val button = activity.findViewById<Button>(R.id.pickNumberButton)
        shadowOf(activity).clickMenuItem(R.id.action_language)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val names = (0 until popup.menu.size()).map { popup.menu.getItem(it).title.toString() }
        // Items are titled by each locale's display name, sorted by that name.
        assertEquals(listOf(Locale.US, hindi).map { it.displayName }.sorted(), names)

        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == hindi.displayName }
        // The choice is made by calling the popup's listener directly with the chosen item.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        idle()
        // The engine switches to the choice, a toast names it, and the pick button is off until
        // the switch settles.
        assertEquals(hindi, tts().currentLanguage)
        assertEquals(hindi.displayName, ShadowToast.getTextOfLatestToast())
        assertFalse(button.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        waitUntil { button.isEnabled }
    }

    @Test
    fun aLanguageTheEngineLacksIsRefusedAndNoListGivesANotice() {
        val activity = launch()
        shadowOf(activity).clickMenuItem(R.id.action_language)
        // With no voice list at all, the menu shows this notice instead of a popup.
        assertEquals("Currently No languages available", snackbarText(activity))

        val french = Locale.FRANCE
        VoiceListShadow.languages = setOf(french)
        shadowOf(activity).clickMenuItem(R.id.action_language)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        assertEquals("${french.displayName} is not available in your device", snackbarText(activity))
        // A language the engine has not been told is available is refused with a notice, and the
        // engine keeps US English.
        assertEquals(Locale.US, tts().currentLanguage)
    }

    @Test
    fun languageSupportScreenShowsItsText() {
        val activity = launch()
        shadowOf(activity).clickMenuItem(R.id.action_language_support)
        val intent = shadowOf(activity).nextStartedActivity
        val screen = Robolectric.buildActivity(LanguageSupport::class.java, intent).setup().get()
        // The screen's layout root is the content view's first child, and its first child is the
        // text that must mention text-to-speech.
        val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertTrue((root.getChildAt(0) as TextView).text.contains("text-to-speech"))
    }

    @Test
    fun destroyingTheActivityReleasesTheSpeechEngine() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Taken before destroy so the same engine's shadow is checked afterwards.
        val engine = tts()
        assertFalse(engine.isShutdown)
        controller.destroy()
        // Destroying both stops any speech and shuts the engine down.
        assertTrue(engine.isStopped)
        assertTrue(engine.isShutdown)
    }
}
