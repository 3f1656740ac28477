/*
 * Holds one shared pyramid layout as a singleton with twenty-eight card slots. Because it is an
 * object, every caller reads and writes the same slots, so a new game must assign all of them
 * before any is read.
 */
package ixveren.pyramidcards.models

import android.app.Activity

//ピラミッドのトランプ配置に特化したクラス


object Field {

  /**
   * Starts at 0 and, like the slots, is shared by all callers for the life of the process.
   */
  var cng: Int = 0

  /**
   * Twenty-eight slots, matching the 28 cards from Trump.fieldCards. Reading one before it is
   * assigned throws UninitializedPropertyAccessException.
   */
  lateinit var card1: Card
  lateinit var card2: Card
  lateinit var card3: Card
  lateinit var card4: Card
  lateinit var card5: Card
  lateinit var card6: Card
  lateinit var card7: Card
  lateinit var card8: Card
  lateinit var card9: Card
  lateinit var card10: Card
  lateinit var card11: Card
  lateinit var card12: Card
  lateinit var card13: Card
  lateinit var card14: Card
  lateinit var card15: Card
  lateinit var card16: Card
  lateinit var card17: Card
  lateinit var card18: Card
  lateinit var card19: Card
  lateinit var card20: Card
  lateinit var card21: Card
  lateinit var card22: Card
  lateinit var card23: Card
  lateinit var card24: Card
  lateinit var card25: Card
  lateinit var card26: Card
  lateinit var card27: Card
  lateinit var card28: Card

  fun gameStart(activity: Activity) {
  }



}
