package com.obvarel.thetoolsapp.Helpers

class HelperFunctions{
}
