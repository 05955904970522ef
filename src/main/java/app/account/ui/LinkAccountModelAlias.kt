package app.account.ui

// The link account model is the one in linking.
typealias LinkAccountModel = linking.LinkAccountModel
