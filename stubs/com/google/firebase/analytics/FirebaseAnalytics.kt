// Stand-in for Firebase Analytics: nothing is sent; the app only holds the instance.
package com.google.firebase.analytics

class FirebaseAnalytics internal constructor()
