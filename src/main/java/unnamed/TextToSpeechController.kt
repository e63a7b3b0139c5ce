/*
 * Wraps one Android TextToSpeech engine: speakNumber repeats an utterance on a timer and setLocale
 * switches language after checking device support. Every method uses the shared textToSpeech, so
 * destroy, which stops and shuts it down, must come last.
 */
package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextToSpeechController(private val context: Context, val mainView: View) {
    lateinit var textToSpeech: TextToSpeech

    init {
        // Runs once the engine has started; only a non-ERROR status applies US English at rate
        // 0.9.
        textToSpeech = TextToSpeech(context) { status ->
            if (status != TextToSpeech.ERROR){
                textToSpeech.language = Locale.US
                textToSpeech.setSpeechRate(0.9f)
            }
        }
    }

    suspend fun speakNumber(speechText: String, repeatNumber: Int = 3){
        withContext(Dispatchers.Default){
            (0 until repeatNumber).forEach { i ->
                textToSpeech.speak(speechText, TextToSpeech.QUEUE_FLUSH, null, i.toString())
                // QUEUE_FLUSH cuts off any utterance still playing, so the default 3 repeats start
                // about 1500 ms apart.
                delay(1500)
            }
        }
    }

    val availableLanguages: MutableSet<Locale>? get() {return textToSpeech.availableLanguages}

    fun destroy(){
        textToSpeech.stop()
        textToSpeech.shutdown()
    }

    fun setLocale(locale: Locale, context: Context, buttonToDisable: Button){
        val localeWithNoVar = Locale(locale.language, locale.country)
        // Only an exact LANG_COUNTRY_AVAILABLE result passes; language-only support falls to the
        // US fallback.
        if (textToSpeech.isLanguageAvailable(localeWithNoVar) == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
            CoroutineScope(Dispatchers.Main).launch {
                textToSpeech.language = locale
                buttonToDisable.isEnabled = false
                Toast.makeText(context, locale.displayName, Toast.LENGTH_SHORT).show()
                delay(1500)
                // The button stays disabled about 3 s: the 1500 ms above plus the delay inside
                // this one pass.
                speakNumber("", 1)
                buttonToDisable.isEnabled = true
            }


        } else {
            Snackbar.make(
                mainView,
                "${locale.displayName} is not available in your device",
                Snackbar.LENGTH_LONG
            ).show()
            textToSpeech.language = Locale.US
        }
    }

}
