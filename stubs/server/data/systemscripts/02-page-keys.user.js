// System userscript for /api/appconfig/systemscripts, part of a stand-in for the app's API server that can't be had.
// ==UserScript==
// @name         方向键翻页
// @namespace    http://127.0.0.1/slookandri
// @version      1.0.0
// @description  在示例书站章节页用左右方向键翻页
// @author       示例书站
// @include      http://127.0.0.1:*/book/*
// @include      http://localhost:*/book/*
// @grant        none
// @run-at       document-idle
// ==/UserScript==
(function () {
  document.addEventListener('keydown', function (e) {
    var link = null;
    if (e.key === 'ArrowRight') link = document.querySelector('#next_page, #next_chapter');
    if (e.key === 'ArrowLeft') link = document.querySelector('#prev');
    if (link) location.href = link.href;
  });
})();
