/*
 * Holds the wonder content and the user's picks as LiveData for the screens that observe them. The
 * content list is read once, on first use. The selected continent starts at the first Continent
 * entry. The selected content is set directly or drawn at random. The menu option decides whether
 * reset draws a new random place.
 */
package wonders

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.renviren.android.radar.maps.app.worldwonders.data.model.WwContent
import com.renviren.android.radar.maps.app.worldwonders.data.repository.WwRepository
import explore.ExploreMenuOption
import geography.Continent

/** World wonders' and explore the world's content and what the user picked in it. */
class WorldWondersViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Built lazily from the repository on first access and then kept for the life of this
     * ViewModel, so every later read returns the same list.
     */
    val contents: List<WwContent> by lazy { WwRepository(application).getContents() }

    /**
     * Starts at the first continent in declaration order, so observers get a value before any
     * selection is made.
     */
    private val continent = MutableLiveData(Continent.entries.first())
    private val content = MutableLiveData<WwContent?>()

    val selectedContinent: LiveData<Continent> = continent

    /** The continents whose wonders are listed: the selected one. */
    val continents: LiveData<List<Continent>> = continent.map { listOf(it) }

    val selectedContent: LiveData<WwContent?> = content

    /**
     * Only setMenuOption changes this, so it stays null until a screen sets it.
     */
    var menuOption: ExploreMenuOption? = null
        private set

    fun selectContinent(continent: Continent) {
        this.continent.value = continent
    }

    fun setSelectedContent(content: WwContent) {
        this.content.value = content
    }

    fun setMenuOption(option: ExploreMenuOption) {
        menuOption = option
    }

    /** Picks one of the wonders at random as the selected content. */
    fun loadRandomPlace() {
        // Gives null when the content list is empty. A draw can also repeat the current place.
        // These setters use LiveData's value, so they must run on the main thread.
        content.value = contents.randomOrNull()
    }

    /** Drops the selected content; for a random place, draws a new one. */
    fun reset() {
        // Clearing comes first, so observers see null even when a new random place follows
        // straight after.
        content.value = null
        if (menuOption == ExploreMenuOption.RandomPlace) loadRandomPlace()
    }
}
