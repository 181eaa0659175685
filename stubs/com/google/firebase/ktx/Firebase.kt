// Stand-in for firebase-common-ktx: the Firebase receiver of the Kotlin extensions.
package com.google.firebase.ktx

object Firebase
