/*
 * Declares what the hotel details view must do: accept a UI event handler, render one of three
 * view models, and open the full map, the rooms or the full-screen gallery for a hotel. Info
 * carries the header, the price and the sections; Error carries the retry message; TabSelect only
 * switches the shown tab. UIEvents are the two actions the view sends back to the screen.
 */
package com.lorrerio.v2.presentation.hotels.details.screen

import com.lorrerio.v2.domain.entities.HotelId

/** The hotel details screen: the hotel's header, its sections, and the way on to its rooms. */
interface HotelDetailsScreenContract {
    interface Screen {
        interface View {
            fun setUiEventsHandler(uiEventsHandler: (UIEvents) -> Unit)

            fun render(viewModel: ViewModel)

            fun openFullMap(hotelId: HotelId)

            fun openVariants(hotelId: HotelId)

            fun openFullScreenGallery(
                fullScreenGalleryImages: List<String>,
                selectedLabels: List<String>?,
                screenTitle: String,
                currentIndex: Int
            )

            sealed class ViewModel {
                // The nullable price, notes and nearby fields mean a section is left out; an empty
                // amenities list does the same for amenities.
                data class Info(
                    val tabs: List<String>,
                    val hotel: Hotel,
                    val price: String?,
                    val infoNote: Info?,
                    val greenNote: Info?,
                    val amenities: List<Grouped>,
                    val nearby: Grouped?,
                ) : ViewModel() {
                    data class Hotel(val name: String, val stars: Int?)

                    /**
                     * A text block with an optional label shown above it.
                     */
                    data class Info(val text: String, val label: String?)

                    data class Grouped(val header: Header, val groups: List<GroupInfo>) {
                        data class Header(val title: String, val subtitle: String?)

                        data class GroupInfo(val name: String, val items: List<String>)
                    }
                }

                // Every field is nullable, so a view can render an error with any part missing.
                data class Error(
                    val title: String?,
                    val description: String?,
                    val buttonLabel: String?,
                    val animation: Int?,
                ) : ViewModel()

                // Position of the tab to show, counted from zero.
                data class TabSelect(val position: Int) : ViewModel()
            }
        }

        sealed class UIEvents {
            object ShowVariants : UIEvents()
            object Retry : UIEvents()
        }
    }
}
