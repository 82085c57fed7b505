package com.lorrerio.v2.presentation.hotels.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.lorrerio.Result
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.presentation.common.universalmap.UniversalMapView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The hotel's place on a map filling the screen, with the hotel's name as the title. */
class HotelDetailsFullMapActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val map = UniversalMapView(this)
        setContentView(map)
        val hotelId = HotelId(requireNotNull(intent.getStringExtra(EXTRA_HOTEL_ID)) { "No hotel id" })
        val api = HotelDetailsApi(ServicesComponent.Companion.getInstance().getHotelsInfrastructureClient(), hotelId)
        lifecycleScope.launch {
            val details = withContext(Dispatchers.IO) { api.getHotelDetails() } as? Result.Success ?: return@launch
            title = details.value.name
            val lat = details.value.latitude
            val lng = details.value.longitude
            if (lat != null && lng != null) map.showMarkers(listOf(UniversalMapView.Marker(LatLng(lat, lng), details.value.name)))
        }
    }

    companion object {
        private const val EXTRA_HOTEL_ID = "hotelId"

        @JvmStatic
        fun createIntent(context: Context, hotelId: HotelId): Intent =
            Intent(context, HotelDetailsFullMapActivity::class.java).putExtra(EXTRA_HOTEL_ID, hotelId.value)
    }
}
