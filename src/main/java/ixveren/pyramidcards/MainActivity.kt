/*
 * Top screen: shows the main layout and wires its two buttons, one starting the game screen and
 * the other the how-to screen.
 */
package ixveren.pyramidcards

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, or findViewById finds no buttons.
        setContentView(R.layout.activity_main)

        findViewById<Button>(R.id.startButton).setOnClickListener {
            startActivity(Intent(this, GameActivity::class.java))
        }
        findViewById<Button>(R.id.howToButton).setOnClickListener {
            startActivity(Intent(this, HowToActivity::class.java))
        }
    }
}
