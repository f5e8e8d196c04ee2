package app.comment

import androidx.annotation.StringRes
import java.io.Serializable

/** A user's comment on the paywall: who, when ("ddMMyyyyhhmm", UTC) and the text's resource. */
class Comment(val name: String, val date: String, @StringRes val commentRes: Int) : Serializable
