/*
 * Runs one round of a pyramid solitaire on one screen: 28 cards laid out in rows of 1 to 7 in
 * fieldCards, plus a deck that supplies a face-up field card. gameStart gets the deck once, shows
 * the bottom row of seven and wires each of the 28 image views to cardTakeJudge and then takeCard.
 * A card can be taken when it is active and its number is one above or below the field card's,
 * with 1 and 13 counting as neighbours. Taking a card makes it the new field card, may turn up
 * cards above through openCard, and ends the round as a win once every card is taken. When the
 * deck runs out, nextCard ends the round as a loss instead.
 */
package ixveren.pyramidcards

import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import ixveren.pyramidcards.models.Card
import ixveren.pyramidcards.models.Trump
import net.nend.android.NendAdIconLayout

/**
 * View ids image1 to image28 match fieldCards indices 0 to 27, so imageN always shows fieldCards[N
 * - 1]; the take listeners, openCard and gameStart all depend on this pairing.
 */
class GameActivity : AppCompatActivity() {

    /**
     * Created only in gameStart; nextCard reads its cnt and draws from it, and a null deck counts
     * as empty there.
     */
    var deck: Trump? = null
    /**
     * The card face up on the field pile, which every take is compared against. It is null until
     * the first nextCard, so cardTakeJudge refuses every take before then.
     */
    var fieldCard: Card? = null
    /**
     * The pyramid in index order: 0 is the top, then rows 1-2, 3-5, 6-9, 10-14, 15-20, and 21-27
     * as the bottom row. It stays empty until gameStart takes the deck's list, so indexing it
     * earlier would throw.
     */
    var fieldCards: List<Card> = listOfNotNull()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)
        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())

        // gameStart must run after setContentView because it looks up every card view and the next
        // button by id.
        gameStart()

    }

    /**
     * Reuses the gameOver text view with a win message, then turns on the same tap-to-return
     * handler and ad icon as gameOver.
     */
    fun gameClear(){
        findViewById<TextView>(R.id.gameOver).text = "congratulation!! \n tap to top"
        findViewById<TextView>(R.id.gameOver).visibility = View.VISIBLE
        setTapToTop()
        findViewById<NendAdIconLayout>(R.id.nendAd).visibility = View.VISIBLE
    }

    /**
     * Shows the text view with whatever text the layout gives it; the rest of the end steps are
     * shared with gameClear.
     */
    fun gameOver(){
        findViewById<TextView>(R.id.gameOver).visibility = View.VISIBLE
        setTapToTop()
        findViewById<NendAdIconLayout>(R.id.nendAd).visibility = View.VISIBLE
    }

    /**
     * Registered only when a round ends, so taps on the play area do nothing extra during play.
     * FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the task,
     * this one included, rather than stacking another screen on top.
     */
    fun setTapToTop(){
        findViewById<ConstraintLayout>(R.id.gameContent).setOnClickListener {
            var intent = Intent()
            intent.setClass(applicationContext, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    /**
     * Called only after cardTakeJudge accepted the card. The taken card replaces the field card
     * both on screen and in fieldCard, so the next take is judged against it: after taking a 7 on
     * a 6, only a 6 or an 8 can follow. isTaken stays set so that a later openCard for this card's
     * neighbour can see it, and isGameClear counts it.
     */
    fun takeCard(cardId: Int, view: ImageView) {
        fieldCards[cardId].isTaken = true
        // The image is found by name: resourceStr is looked up as a mipmap in this package, and
        // getIdentifier returns 0 when no resource has that name.
        findViewById<ImageView>(R.id.imageField).setImageResource(
                resources.getIdentifier(fieldCards[cardId].resourceStr,
                        "mipmap", packageName)
        )
        fieldCard = fieldCards[cardId]
        // Only the view is hidden; the list entry keeps its place so every index still matches its
        // view.
        view.visibility = View.INVISIBLE
        // Checks whether this take uncovered a card in the row above.
        this.openCard(cardId)

        // Checked after every take, so clearing the pyramid ends the round even if the deck still
        // has cards.
        if(this.isGameClear()) this.gameClear()
    }

    // A covered card is turned face up once both cards lying on it have been taken
    fun openCard(cardId: Int){
        // Each case pairs the taken card with its same-row neighbour and the card or cards the
        // pair covers one row up. Example: taking 12 (row 10-14) checks 11 for card 7 and 13 for
        // card 8; card 7 becomes active and shows its face only if 11 is already taken. Row ends
        // have one neighbour, so cases such as 10, 14, 15 and 20 check one side only. Card 0
        // covers nothing and falls to the empty else branch.
        when (cardId) {
            1 -> if (fieldCards[2].isTaken) {
                fieldCards[0].isActive = true
                findViewById<ImageView>(R.id.image1).setImageResource(resources.getIdentifier(fieldCards[0].resourceStr, "mipmap", packageName))
            }
            2 -> if (fieldCards[1].isTaken) {
                fieldCards[0].isActive = true
                findViewById<ImageView>(R.id.image1).setImageResource(resources.getIdentifier(fieldCards[0].resourceStr, "mipmap", packageName))
            }
            3 -> if (fieldCards[4].isTaken) {
                fieldCards[1].isActive = true
                findViewById<ImageView>(R.id.image2).setImageResource(resources.getIdentifier(fieldCards[1].resourceStr, "mipmap", packageName))
            }
            // A middle card of its row covers two cards above, so both sides are tested
            // independently and one take can open two cards.
            4 -> {
                if (fieldCards[3].isTaken) {
                    fieldCards[1].isActive = true
                    findViewById<ImageView>(R.id.image2).setImageResource(resources.getIdentifier(fieldCards[1].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[5].isTaken) {
                    fieldCards[2].isActive = true
                    findViewById<ImageView>(R.id.image3).setImageResource(resources.getIdentifier(fieldCards[2].resourceStr, "mipmap", packageName))
                }
            }
            5 -> if (fieldCards[4].isTaken) {
                fieldCards[2].isActive = true
                findViewById<ImageView>(R.id.image3).setImageResource(resources.getIdentifier(fieldCards[2].resourceStr, "mipmap", packageName))
            }
            6 -> if (fieldCards[7].isTaken) {
                fieldCards[3].isActive = true
                findViewById<ImageView>(R.id.image4).setImageResource(resources.getIdentifier(fieldCards[3].resourceStr, "mipmap", packageName))
            }

            7 -> {
                if (fieldCards[6].isTaken) {
                    fieldCards[3].isActive = true
                    findViewById<ImageView>(R.id.image4).setImageResource(resources.getIdentifier(fieldCards[3].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[8].isTaken) {
                    fieldCards[4].isActive = true
                    findViewById<ImageView>(R.id.image5).setImageResource(resources.getIdentifier(fieldCards[4].resourceStr, "mipmap", packageName))
                }
            }
            8 -> {
                if (fieldCards[7].isTaken) {
                    fieldCards[4].isActive = true
                    findViewById<ImageView>(R.id.image5).setImageResource(resources.getIdentifier(fieldCards[4].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[9].isTaken) {
                    fieldCards[5].isActive = true
                    findViewById<ImageView>(R.id.image6).setImageResource(resources.getIdentifier(fieldCards[5].resourceStr, "mipmap", packageName))
                }
            }

            9 -> if (fieldCards[8].isTaken) {
                fieldCards[5].isActive = true
                findViewById<ImageView>(R.id.image6).setImageResource(resources.getIdentifier(fieldCards[5].resourceStr, "mipmap", packageName))
            }
            10 -> if (fieldCards[11].isTaken) {
                fieldCards[6].isActive = true
                findViewById<ImageView>(R.id.image7).setImageResource(resources.getIdentifier(fieldCards[6].resourceStr, "mipmap", packageName))
            }

            // From here the neighbours are written as cardId - 1 and cardId + 1; for case 11 that
            // reads indices 10 and 12.
            11 -> {
                if (fieldCards[cardId - 1].isTaken) {
                    fieldCards[6].isActive = true
                    findViewById<ImageView>(R.id.image7).setImageResource(resources.getIdentifier(fieldCards[6].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[cardId + 1].isTaken) {
                    fieldCards[7].isActive = true
                    findViewById<ImageView>(R.id.image8).setImageResource(resources.getIdentifier(fieldCards[7].resourceStr, "mipmap", packageName))
                }
            }
            12 -> {
                if (fieldCards[cardId - 1].isTaken) {
                    fieldCards[7].isActive = true
                    findViewById<ImageView>(R.id.image8).setImageResource(resources.getIdentifier(fieldCards[7].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[cardId + 1].isTaken) {
                    fieldCards[8].isActive = true
                    findViewById<ImageView>(R.id.image9).setImageResource(resources.getIdentifier(fieldCards[8].resourceStr, "mipmap", packageName))
                }
            }

            13 -> {
                if (fieldCards[cardId - 1].isTaken) {
                    fieldCards[8].isActive = true
                    findViewById<ImageView>(R.id.image9).setImageResource(resources.getIdentifier(fieldCards[8].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[cardId + 1].isTaken) {
                    fieldCards[9].isActive = true
                    findViewById<ImageView>(R.id.image10).setImageResource(resources.getIdentifier(fieldCards[9].resourceStr, "mipmap", packageName))
                }
            }
            14 -> if (fieldCards[cardId - 1].isTaken) {
                fieldCards[9].isActive = true
                findViewById<ImageView>(R.id.image10).setImageResource(resources.getIdentifier(fieldCards[9].resourceStr, "mipmap", packageName))
            }
            // 15 starts the row 15-20, so only its right neighbour 16 is checked, and together
            // they cover card 10.
            15 -> if (fieldCards[cardId + 1].isTaken) {
                fieldCards[10].isActive = true
                findViewById<ImageView>(R.id.image11).setImageResource(resources.getIdentifier(fieldCards[10].resourceStr, "mipmap", packageName))
            }
            16 -> {
                if (fieldCards[cardId - 1].isTaken) {
                    fieldCards[10].isActive = true
                    findViewById<ImageView>(R.id.image11).setImageResource(resources.getIdentifier(fieldCards[10].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[cardId + 1].isTaken) {
                    fieldCards[11].isActive = true
                    findViewById<ImageView>(R.id.image12).setImageResource(resources.getIdentifier(fieldCards[11].resourceStr, "mipmap", packageName))
                }
            }
            17 -> {
                if (fieldCards[cardId - 1].isTaken) {
                    fieldCards[11].isActive = true
                    findViewById<ImageView>(R.id.image12).setImageResource(resources.getIdentifier(fieldCards[11].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[cardId + 1].isTaken) {
                    fieldCards[12].isActive = true
                    findViewById<ImageView>(R.id.image13).setImageResource(resources.getIdentifier(fieldCards[12].resourceStr, "mipmap", packageName))
                }
            }

            18 -> {
                if (fieldCards[cardId - 1].isTaken) {
                    fieldCards[12].isActive = true
                    findViewById<ImageView>(R.id.image13).setImageResource(resources.getIdentifier(fieldCards[12].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[cardId + 1].isTaken) {
                    fieldCards[13].isActive = true
                    findViewById<ImageView>(R.id.image14).setImageResource(resources.getIdentifier(fieldCards[13].resourceStr, "mipmap", packageName))
                }
            }
            19 -> {
                if (fieldCards[cardId - 1].isTaken) {
                    fieldCards[13].isActive = true
                    findViewById<ImageView>(R.id.image14).setImageResource(resources.getIdentifier(fieldCards[13].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[cardId + 1].isTaken) {
                    fieldCards[14].isActive = true
                    findViewById<ImageView>(R.id.image15).setImageResource(resources.getIdentifier(fieldCards[14].resourceStr, "mipmap", packageName))
                }
            }
            20 -> if (fieldCards[cardId - 1].isTaken) {
                fieldCards[14].isActive = true
                findViewById<ImageView>(R.id.image15).setImageResource(resources.getIdentifier(fieldCards[14].resourceStr, "mipmap", packageName))
            }
            // 21 starts the bottom row; cases 21 to 27 open row 15-20 in the same way.
            21 -> if (fieldCards[cardId + 1].isTaken) {
                fieldCards[15].isActive = true
                findViewById<ImageView>(R.id.image16).setImageResource(resources.getIdentifier(fieldCards[15].resourceStr, "mipmap", packageName))
            }
            22 -> {
                if (fieldCards[cardId - 1].isTaken) {
                    fieldCards[15].isActive = true
                    findViewById<ImageView>(R.id.image16).setImageResource(resources.getIdentifier(fieldCards[15].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[cardId + 1].isTaken) {
                    fieldCards[16].isActive = true
                    findViewById<ImageView>(R.id.image17).setImageResource(resources.getIdentifier(fieldCards[16].resourceStr, "mipmap", packageName))
                }
            }
            23 -> {
                if (fieldCards[cardId - 1].isTaken) {
                    fieldCards[16].isActive = true
                    findViewById<ImageView>(R.id.image17).setImageResource(resources.getIdentifier(fieldCards[16].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[cardId + 1].isTaken) {
                    fieldCards[17].isActive = true
                    findViewById<ImageView>(R.id.image18).setImageResource(resources.getIdentifier(fieldCards[17].resourceStr, "mipmap", packageName))
                }
            }
            24 -> {
                if (fieldCards[cardId - 1].isTaken) {
                    fieldCards[17].isActive = true
                    findViewById<ImageView>(R.id.image18).setImageResource(resources.getIdentifier(fieldCards[17].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[cardId + 1].isTaken) {
                    fieldCards[18].isActive = true
                    findViewById<ImageView>(R.id.image19).setImageResource(resources.getIdentifier(fieldCards[18].resourceStr, "mipmap", packageName))
                }
            }
            25 -> {
                if (fieldCards[cardId - 1].isTaken) {
                    fieldCards[18].isActive = true
                    findViewById<ImageView>(R.id.image19).setImageResource(resources.getIdentifier(fieldCards[18].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[cardId + 1].isTaken) {
                    fieldCards[19].isActive = true
                    findViewById<ImageView>(R.id.image20).setImageResource(resources.getIdentifier(fieldCards[19].resourceStr, "mipmap", packageName))
                }
            }

            26 -> {
                if (fieldCards[cardId - 1].isTaken) {
                    fieldCards[19].isActive = true
                    findViewById<ImageView>(R.id.image20).setImageResource(resources.getIdentifier(fieldCards[19].resourceStr, "mipmap", packageName))
                }
                if (fieldCards[cardId + 1].isTaken) {
                    fieldCards[20].isActive = true
                    findViewById<ImageView>(R.id.image21).setImageResource(resources.getIdentifier(fieldCards[20].resourceStr, "mipmap", packageName))
                }
            }

            27 -> if (fieldCards[cardId - 1].isTaken) {
                fieldCards[20].isActive = true
                findViewById<ImageView>(R.id.image21).setImageResource(resources.getIdentifier(fieldCards[20].resourceStr, "mipmap", packageName))
            }

            else -> {
            }
        }
    }

    /**
     * Returns false for a card that is not active, so covered cards cannot be taken. Numbers are
     * compared as integers parsed from numberStr, so "07" reads as 7. On a field 7 only 6 or 8
     * pass; on 1 only 2 or 13, and on 13 only 1 or 12, so ace and king count as neighbours. With
     * no field card the when subject is null, takenInt stays null and the result is false.
     */
    fun cardTakeJudge(card: Card):Boolean{
        return if(card.isActive){
            when(this.fieldCard?.numberStr){
                "01" -> {
                    android.util.Log.e("tetest",card.numberStr);
                    // toInt throws NumberFormatException if numberStr does not hold an integer.
                    card.numberStr.toInt() == 2 || card.numberStr.toInt() == 13
                }
                "13" -> {
                    android.util.Log.e("tetest",card.numberStr);
                    card.numberStr.toInt() == 1 || card.numberStr.toInt() == 12
                }
                else -> {
                    // Safe calls keep this null rather than throwing when fieldCard is null, which
                    // the null check below then rejects.
                    val takenInt: Int? = this.fieldCard?.numberStr?.toInt()
                    android.util.Log.e("tetest",takenInt.toString() +":"+card.numberStr);
                    (takenInt != null && (card.numberStr.toInt() == takenInt + 1 || card.numberStr.toInt() == takenInt - 1))
                }
            }
        }else{
            false
        }
    }

    /**
     * Drawing discards the previous field card; only the newly drawn one is kept in fieldCard and
     * shown.
     */
    fun nextCard(){
        // The elvis binds tighter than the comparison, so this reads (cnt or 0) > 0 and a null
        // deck or null cnt ends the round.
        if(deck?.cnt?:0 > 0) {
            fieldCard = deck?.nextCard()
            findViewById<ImageView>(R.id.imageField).setImageResource(resources.getIdentifier(fieldCard?.resourceStr,"mipmap",packageName))
        }else{
            this.gameOver()
        }
    }

    /**
     * all() is true on an empty list, so before gameStart fills fieldCards this would report a
     * clear.
     */
    fun isGameClear():Boolean{
        return fieldCards.all { card -> card.isTaken }
    }

    /**
     * Keeps an existing deck, so a second call shows the same cards rather than dealing again. It
     * sets the faces of the bottom row, makes those seven the only active cards, wires the taps,
     * then draws the first field card; that last draw is what lets takes pass cardTakeJudge at
     * all.
     */
    fun gameStart(){
        if(deck == null){
            deck = Trump()
            // Shares the deck's list itself, so isTaken and isActive changes made here are made on
            // the deck's cards.
            fieldCards = deck!!.fieldCards
        }
        // Only image22 to image28 get faces here; the upper rows get theirs from openCard as they
        // are uncovered.
        findViewById<ImageView>(R.id.image22).setImageResource(resources.getIdentifier(fieldCards.get(21).resourceStr,"mipmap",packageName))
        findViewById<ImageView>(R.id.image23).setImageResource(resources.getIdentifier(fieldCards.get(22).resourceStr,"mipmap",packageName))
        findViewById<ImageView>(R.id.image24).setImageResource(resources.getIdentifier(fieldCards.get(23).resourceStr,"mipmap",packageName))
        findViewById<ImageView>(R.id.image25).setImageResource(resources.getIdentifier(fieldCards.get(24).resourceStr,"mipmap",packageName))
        findViewById<ImageView>(R.id.image26).setImageResource(resources.getIdentifier(fieldCards.get(25).resourceStr,"mipmap",packageName))
        findViewById<ImageView>(R.id.image27).setImageResource(resources.getIdentifier(fieldCards.get(26).resourceStr,"mipmap",packageName))
        findViewById<ImageView>(R.id.image28).setImageResource(resources.getIdentifier(fieldCards.get(27).resourceStr,"mipmap",packageName))

        // The bottom row, indices 21 to 27, starts active because nothing covers it; every other
        // card waits for openCard.
        for(i in 21 until 28){ fieldCards.get(i).isActive = true }

        // Each tap draws a new field card even when a take was possible, using up the deck.
        findViewById<Button>(R.id.nextButton).setOnClickListener {
            this.nextCard()
        }
        // Each listener tests the card at its view's index and only then takes it; a refused tap
        // leaves all state unchanged.
        findViewById<ImageView>(R.id.image1).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(0)))
                this.takeCard(0,view as ImageView)
        }
        findViewById<ImageView>(R.id.image2).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(1)))
                this.takeCard(1,view as ImageView)
        }
        findViewById<ImageView>(R.id.image3).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(2)))
                this.takeCard(2,view as ImageView)
        }
        findViewById<ImageView>(R.id.image4).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(3)))
                this.takeCard(3,view as ImageView)
        }
        findViewById<ImageView>(R.id.image5).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(4)))
                this.takeCard(4,view as ImageView)
        }
        findViewById<ImageView>(R.id.image6).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(5)))
                this.takeCard(5,view as ImageView)
        }
        findViewById<ImageView>(R.id.image7).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(6)))
                this.takeCard(6,view as ImageView)
        }
        findViewById<ImageView>(R.id.image8).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(7)))
                this.takeCard(7,view as ImageView)
        }
        findViewById<ImageView>(R.id.image9).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(8)))
                this.takeCard(8,view as ImageView)
        }
        findViewById<ImageView>(R.id.image10).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(9)))
                this.takeCard(9,view as ImageView)
        }
        findViewById<ImageView>(R.id.image11).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(10)))
                this.takeCard(10,view as ImageView)
        }
        findViewById<ImageView>(R.id.image12).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(11)))
                this.takeCard(11,view as ImageView)
        }
        findViewById<ImageView>(R.id.image13).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(12)))
                this.takeCard(12,view as ImageView)
        }
        findViewById<ImageView>(R.id.image14).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(13)))
                this.takeCard(13,view as ImageView)
        }
        findViewById<ImageView>(R.id.image15).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(14)))
                this.takeCard(14,view as ImageView)
        }
        findViewById<ImageView>(R.id.image16).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(15)))
                this.takeCard(15,view as ImageView)
        }
        findViewById<ImageView>(R.id.image17).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(16)))
                this.takeCard(16,view as ImageView)
        }
        findViewById<ImageView>(R.id.image18).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(17)))
                this.takeCard(17,view as ImageView)
        }
        findViewById<ImageView>(R.id.image19).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(18)))
                this.takeCard(18,view as ImageView)
        }
        findViewById<ImageView>(R.id.image20).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(19)))
                this.takeCard(19,view as ImageView)
        }
        findViewById<ImageView>(R.id.image21).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(20)))
                this.takeCard(20,view as ImageView)
        }
        findViewById<ImageView>(R.id.image22).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(21)))
                this.takeCard(21,view as ImageView)
        }
        findViewById<ImageView>(R.id.image23).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(22)))
                this.takeCard(22,view as ImageView)
        }
        findViewById<ImageView>(R.id.image24).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(23)))
                this.takeCard(23,view as ImageView)
        }
        findViewById<ImageView>(R.id.image25).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(24)))
                this.takeCard(24,view as ImageView)
        }
        findViewById<ImageView>(R.id.image26).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(25)))
                this.takeCard(25,view as ImageView)
        }
        findViewById<ImageView>(R.id.image27).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(26)))
                this.takeCard(26,view as ImageView)
        }
        findViewById<ImageView>(R.id.image28).setOnClickListener { view ->
            if(cardTakeJudge(fieldCards.get(27)))
                this.takeCard(27,view as ImageView)
        }
        // Draws the first field card, or ends the round at once if the deck has no cards.
        this.nextCard()
    }
}
