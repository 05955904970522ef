package project

/** The name of a saved editor project (the name of its effects folder). */
data class ProjectHeader(val name: String)
