/*
 * Represents one card; resourceStr joins suit and number, so "c","01" gives "c01".
 */
package ixveren.pyramidcards.models

class Card(val suitStr: String, val numberStr: String) {

    var isActive: Boolean = false

    var isTaken: Boolean = false


    val resourceStr: String
        get() = suitStr + numberStr
}
