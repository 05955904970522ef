package drafts

/** Where the media picker keeps and finds the user's drafts; the picker view model is given it. */
interface DraftRepository
