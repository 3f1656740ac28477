/*
 * Drives the game screen under Robolectric through real clicks and checks the cards, images and
 * overlays it shows. Tests start it with game(), optionally on a deck from deck() that puts known
 * ranks in chosen pyramid slots and in the first stock card. Slots are 0-based in fieldCards but
 * drawn by image(slot + 1). The end tests check that a tap on the game area starts nothing until
 * the game is over, and after that returns to the top screen.
 */
package ixveren.pyramidcards

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ixveren.pyramidcards.models.Card
import ixveren.pyramidcards.models.Trump
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {

    /** Starts the game screen; a given deck is dealt in place of a shuffled one. */
    private fun game(deck: Trump? = null): GameActivity {
        val controller = Robolectric.buildActivity(GameActivity::class.java)
        // The deck must be set before setup(), which runs onCreate; set afterwards, the shuffled
        // deal would already be on screen.
        if (deck != null) controller.get().apply { this.deck = deck; fieldCards = deck.fieldCards }
        return controller.setup().get()
    }

    /** A deck whose pyramid card i has the rank ranks[i] and whose first stock card has stockRank. */
    private fun deck(stockRank: Int, ranks: Map<Int, Int>): Trump {
        val trump = Trump()
        val pool = trump.cardList.toMutableList()
        // Removes the card it returns, so no card is used twice; asking for a rank whose four
        // suits are all used throws NoSuchElementException from first.
        fun pick(rank: Int) = pool.first { it.numberStr.toInt() == rank }.also { pool.remove(it) }
        val picked = ranks.mapValues { pick(it.value) }
        // Picked after the pyramid ranks and then placed at index 28, right after the 28 pyramid
        // slots, so it is the first card put on the field.
        val stock = pick(stockRank)
        // Slots with no requested rank take the pool's remaining cards in order; e.g. deck(13,
        // mapOf(23 to 5)) gives cardList[23] rank 5 and cardList[28] rank 13.
        trump.cardList = ArrayList((0 until 28).map { picked[it] ?: pool.removeAt(0) } + stock + pool)
        return trump
    }

    private fun GameActivity.image(n: Int) =
            findViewById<ImageView>(resources.getIdentifier("image$n", "id", packageName))

    private fun GameActivity.shows(view: ImageView, card: Card) =
            shadowOf(view.drawable).createdFromResId == resources.getIdentifier(card.resourceStr, "mipmap", packageName)

    private fun GameActivity.tapGameAreaStarts(): Intent? {
        findViewById<View>(R.id.gameContent).performClick()
        return shadowOf(this).nextStartedActivity
    }

    private fun assertGoesToTop(intent: Intent?) {
        assertEquals(MainActivity::class.java.name, intent!!.component!!.className)
        // Masks the flags so that other flags set on the intent don't fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    @Test
    fun dealFacesTheBottomRowAndPutsTheFirstStockCardOnTheField() {
        val game = game()
        val deck = game.deck!!
        assertEquals(52, deck.cardList.map { it.resourceStr }.toSet().size)
        assertEquals(deck.cardList.take(28), game.fieldCards)
        for (n in 1..28) {
            // Only the bottom row, slots 21 to 27, starts face up.
            assertEquals(n > 21, game.fieldCards[n - 1].isActive)
            assertEquals(n > 21, game.shows(game.image(n), game.fieldCards[n - 1]))
        }
        assertSame(deck.cardList[28], game.fieldCard)
        assertTrue(game.shows(game.findViewById(R.id.imageField), deck.cardList[28]))
    }

    @Test
    fun nextPutsTheNextStockCardOnTheField() {
        val game = game()
        game.findViewById<View>(R.id.nextButton).performClick()
        assertSame(game.deck!!.cardList[29], game.fieldCard)
        assertTrue(game.shows(game.findViewById(R.id.imageField), game.deck!!.cardList[29]))
    }

    @Test
    fun onlyAFaceUpCardOneAboveOrBelowTheFieldCardIsTaken() {
        // On the field 13: the 5 doesn't match, the 1 wraps on, then the 13 wraps on the 1;
        // the 12 would match the 13 but lies face down.
        val game = game(deck(13, mapOf(23 to 5, 21 to 1, 22 to 13, 0 to 12)))
        for (n in listOf(24, 22, 23, 1)) game.image(n).performClick()

        assertEquals(listOf(false, true, true, false), listOf(23, 21, 22, 0).map { game.fieldCards[it].isTaken })
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE),
                listOf(24, 22, 23, 1).map { game.image(it).visibility })
        assertSame(game.fieldCards[22], game.fieldCard)
        assertTrue(game.shows(game.findViewById(R.id.imageField), game.fieldCards[22]))
    }

    @Test
    fun aCardTurnsFaceUpOnceBothCardsOnItAreTaken() {
        // Slot 15 rests on slots 21 and 22: the 6 is taken on the field 5, then the 5 on the 6,
        // after which the 4 shows and is taken on the 5.
        val game = game(deck(5, mapOf(21 to 6, 22 to 5, 15 to 4)))
        game.image(22).performClick()
        assertFalse(game.shows(game.image(16), game.fieldCards[15]))

        game.image(23).performClick()
        assertTrue(game.shows(game.image(16), game.fieldCards[15]))
        game.image(16).performClick()
        assertTrue(game.fieldCards[15].isTaken)
    }

    @Test
    fun takingAll28ClearsTheGameAndATapGoesToTop() {
        // Row by row from the bottom, each card one above the last: 1, 2, ..., 13, 1, 2, ...
        val order = listOf(21..27, 15..20, 10..14, 6..9, 3..5, 1..2, 0..0).flatten()
        // Slot order[k] gets rank k % 13 + 1; the 13 on the field lets the first 1 wrap on, and
        // the last slot, 0, gets rank 2.
        val game = game(deck(13, order.withIndex().associate { (k, i) -> i to k % 13 + 1 }))
        val gameOver = game.findViewById<TextView>(R.id.gameOver)

        order.dropLast(1).forEach { game.image(it + 1).performClick() }
        assertEquals(View.INVISIBLE, gameOver.visibility)
        assertNull(game.tapGameAreaStarts())

        game.image(1).performClick()
        assertEquals(View.VISIBLE, gameOver.visibility)
        assertEquals("congratulation!! \n tap to top", gameOver.text.toString())
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.nendAd).visibility)
        assertGoesToTop(game.tapGameAreaStarts())
    }

    @Test
    fun nextWithTheStockEmptyEndsTheGameAndATapGoesToTop() {
        val game = game()
        val gameOver = game.findViewById<TextView>(R.id.gameOver)
        val next = game.findViewById<View>(R.id.nextButton)

        // The stock holds 52 - 28 = 24 cards, indices 28 to 51; the first is already on the field,
        // so 23 presses reach the last.
        repeat(23) { next.performClick() }
        assertSame(game.deck!!.cardList[51], game.fieldCard)
        assertEquals(View.INVISIBLE, gameOver.visibility)
        assertNull(game.tapGameAreaStarts())

        next.performClick()
        assertEquals(View.VISIBLE, gameOver.visibility)
        assertEquals(game.getString(R.string.game_over), gameOver.text.toString())
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.nendAd).visibility)
        assertGoesToTop(game.tapGameAreaStarts())
    }

    @Test
    fun bothScreensRequestABanner() {
        for (screen in listOf(game(), Robolectric.buildActivity(HowToActivity::class.java).setup().get())) {
            // The AdView here sets this text only in loadAd, so it shows that each screen
            // requested an ad.
            assertEquals("ad", screen.findViewById<TextView>(R.id.adView).text.toString())
        }
    }
}
