package com.zentetec.smoney_android.ui.sharedLedger.inviteMember

import com.zentetec.smoney_android.R

/** The pages of the invitation's introduction, in order: a caption and its picture. */
enum class InviteStep(val stringRes: Int, val imageRes: Int) {
    Invite(R.string.sharedLedger_invite_step1, R.drawable.img_sharedledger_intro_1),
    Accept(R.string.sharedLedger_invite_step2, R.drawable.img_sharedledger_intro_2),
    Together(R.string.sharedLedger_invite_step3, R.drawable.img_sharedledger_intro_3)
}
