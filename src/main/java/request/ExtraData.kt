package request

/** Extra data sent along with a request. */
interface ExtraData
