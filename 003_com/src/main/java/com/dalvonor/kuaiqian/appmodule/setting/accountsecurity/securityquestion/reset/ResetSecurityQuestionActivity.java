/*
 * Step activity for resetting the security question. BaseStepActivity asks it for its step
 * fragments and for whether the current step is valid. Here isStepValid returns true in every
 * case.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.reset;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.edog.ELibrary;

import java.util.List;

public class ResetSecurityQuestionActivity extends BaseStepActivity
{

  static
  {
    ELibrary.getLibrary().i1("MTE1NA==");
  }

  public ResetSecurityQuestionActivity()
  {
  }

  @Override
  protected final List<BaseStepFragment> getFragments()
  {
    return null;
  }

  @Override
  protected final boolean isStepValid()
  {
    return true;
  }
}
