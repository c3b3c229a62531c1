/*
 * Shows an animated error image and a retry button. Retry sends the user to the home screen when
 * the stored user has a refresh token, otherwise to login, and then closes this screen.
 */
package com.ixbetec.akshayakalpa.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.ixbetec.akshayakalpa.R
import com.ixbetec.akshayakalpa.databinding.ActivityErrorBinding
import com.ixbetec.akshayakalpa.homepage.HomeScreenActivity
import com.ixbetec.akshayakalpa.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ErrorActivity : Hilt_ErrorActivity() {

    private lateinit var binding: ActivityErrorBinding
    val error by viewModels<ErrorViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Glide.with(this).asDrawable().load(R.drawable.error_gif).into(binding.imageView)

        binding.tryAgainBtn.setOnClickListener {
            // A missing user record and a user without a refresh token both lead to login.
            val intent = if(error.userDto?.refreshToken!=null){
                Intent(this, HomeScreenActivity::class.java)
            }else{
                Intent(this, LoginActivity::class.java)
            }
            startActivity(intent)
            // Finishing removes the error screen so back navigation does not return to it.
            finish()
        }

    }

}
