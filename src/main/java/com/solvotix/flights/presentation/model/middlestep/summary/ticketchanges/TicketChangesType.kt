/*
 * Ticket changes and cancellations each have three states: not available, for a fee, included.
 */
package com.solvotix.flights.presentation.model.middlestep.summary.ticketchanges

enum class TicketChangesType {
    TicketChangeNotAvailable,
    TicketChangeFee,
    TicketChangeInPrice,
    TicketCancellationNotAvailable,
    TicketCancellationFee,
    TicketCancellationInPrice,
}
