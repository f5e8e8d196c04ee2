/*
 * Loads car-care content from a repository once and keeps the user's category and content picks as
 * LiveData. Setting a category drives the filtered contents list, so that list emits nothing until
 * selectCategory is called.
 */
package carcare

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.renviren.android.radar.maps.app.carcare.data.model.Category
import com.renviren.android.radar.maps.app.carcare.data.model.CcModel
import com.renviren.android.radar.maps.app.carcare.data.model.Content
import com.renviren.android.radar.maps.app.carcare.data.repository.CcRepository

/** Car care's content and what the user picked in it. */
class CarCareViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The content loads on first access, not at construction. A null from the repository becomes
     * an empty model, so the category filter then yields empty lists.
     */
    val data: CcModel by lazy {
        CcRepository(application).loadLocalizedContents() ?: CcModel(emptyList(), emptyList())
    }

    private val category = MutableLiveData<Category>()
    private val content = MutableLiveData<Content>()

    val selectedCategory: LiveData<Category> = category
    val selectedContent: LiveData<Content> = content

    /** The contents of the selected category. */
    val contents: LiveData<List<Content>> = category.map { selected -> data.content.filter { it.categoryId == selected.id } }

    fun getContent(): CcModel = data

    fun selectCategory(category: Category) {
        // setValue must run on the main thread, and callers on other threads need postValue.
        this.category.value = category
    }

    fun selectContent(content: Content) {
        // Replaces the selected content but leaves the selected category and the filtered list
        // unchanged.
        this.content.value = content
    }
}
