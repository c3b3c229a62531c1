package com.ixbetec.akshayakalpa.autoPlayVideo

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ixbetec.akshayakalpa.databinding.ActivityWebPlayerBinding

/**
 * Full-screen player for a feed video: "videoUrl" is streamed under "title", with the media
 * controls, looping until the screen closes.
 */
class WebviewPlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { onBackPressed() }
        binding.title.text = intent.getStringExtra("title")

        val videoUrl = intent.getStringExtra("videoUrl")
        if (videoUrl == null) {
            Toast.makeText(this, "Error connecting", Toast.LENGTH_SHORT).show()
            return
        }
        val mediaController = MediaController(this)
        mediaController.setAnchorView(binding.webPlayer)
        binding.webPlayer.setMediaController(mediaController)
        binding.webPlayer.setVideoURI(Uri.parse(videoUrl))
        binding.webPlayer.setOnPreparedListener { mp ->
            // The spinner is hidden once the stream is ready.
            binding.progress.visibility = View.GONE
            mp.isLooping = true
            binding.webPlayer.start()
        }
    }
}
