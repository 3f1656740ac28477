/*
 * Builds a 52-card deck, shuffles it once when constructed, and splits it by index. The first 28
 * cards go to the pyramid through fieldCards, and the remaining 24 form the draw pile served by
 * nextCard. cnt counts the cards left in the pile and decides which index is drawn next.
 */
package ixveren.pyramidcards.models

class Trump {

  var gameCnt: Int = 0
  val CARD_MAX_IDX: Int = 51
  //カード５２枚のlist
  var cardList: ArrayList<Card>
  var cnt: Int

  init{
    //カードInstanceのリストを生成
    cardList = arrayListOf<Card>(
        Card("c", "01"), Card("c", "02"), Card("c", "03"), Card("c", "04"), Card("c", "05"),
        Card("c", "06"), Card("c", "07"), Card("c", "08"), Card("c", "09"), Card("c", "10"),
        Card("c", "11"), Card("c", "12"), Card("c", "13"),
        Card("d", "01"), Card("d", "02"), Card("d", "03"), Card("d", "04"), Card("d", "05"),
        Card("d", "06"), Card("d", "07"), Card("d", "08"), Card("d", "09"), Card("d", "10"),
        Card("d", "11"), Card("d", "12"), Card("d", "13"),
        Card("s", "01"), Card("s", "02"), Card("s", "03"), Card("s", "04"), Card("s", "05"),
        Card("s", "06"), Card("s", "07"), Card("s", "08"), Card("s", "09"), Card("s", "10"),
        Card("s", "11"), Card("s", "12"), Card("s", "13"),
        Card("h", "01"), Card("h", "02"), Card("h", "03"), Card("h", "04"), Card("h", "05"),
        Card("h", "06"), Card("h", "07"), Card("h", "08"), Card("h", "09"), Card("h", "10"),
        Card("h", "11"), Card("h", "12"), Card("h", "13")
    )


    cardList.shuffle()

    //山札の残り枚数　山札は24枚
    cnt = 24
  }

  /**
   * The also block runs even when the result is null, so cnt keeps falling below zero after the
   * pile is empty. Every later call still returns null.
   */
  fun nextCard():Card? =
        //カードを山札から引く
        if (cnt <= 0) {
          //山札が無くなったらnull
          null
        } else {
          //28,29,..,51 を引く
          //cntは生成時24
          cardList[CARD_MAX_IDX - cnt + 1]
        }.also {
          //引いたらcnt--
          cnt--
        }

  /**
   * Recomputed on each read as indices 0–27, which never overlap the pile nextCard draws from.
   */
  val fieldCards: List<Card> get() = cardList.take(28)

}
