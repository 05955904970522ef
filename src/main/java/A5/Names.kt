package A5

/** A catalogue call's successful result under the short name the catalogue calls use. */
typealias v_2 = app.common.view.GenerationData
