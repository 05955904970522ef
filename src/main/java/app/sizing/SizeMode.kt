package app.sizing

// How a sheet sizes itself.
enum class SizeMode {
    Min,
    Max
}
